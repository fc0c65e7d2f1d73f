/*
 * Steps the shared font size on the settings screen down by one, stopping at the minimum, then
 * moves the seek bar to match and saves the value.
 */
package com.valtelin.abbreviations.fragment;

import android.view.View;

class DecreaseFontClickListener implements View.OnClickListener {

    final SettingsFragment settings;

    DecreaseFontClickListener(SettingsFragment settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        if (settings.fontSize > settings.minFontSize) {
            settings.fontSize--;
            settings.fontSeekBar.setProgress(settings.fontSize - settings.minFontSize);
            settings.saveFontSize();
        }
    }
}
