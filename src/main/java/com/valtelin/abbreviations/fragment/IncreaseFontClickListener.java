/*
 * Steps the shared font size up by one until it reaches the maximum, keeps the seek bar position
 * at size minus minimum, and saves each change.
 */
package com.valtelin.abbreviations.fragment;

import android.view.View;

class IncreaseFontClickListener implements View.OnClickListener {

    final SettingsFragment settings;

    IncreaseFontClickListener(SettingsFragment settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        if (settings.fontSize < settings.maxFontSize) {
            settings.fontSize++;
            settings.fontSeekBar.setProgress(settings.fontSize - settings.minFontSize);
            settings.saveFontSize();
        }
    }
}
