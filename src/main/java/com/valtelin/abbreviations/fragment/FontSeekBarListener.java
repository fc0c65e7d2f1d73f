/*
 * Turns each seek bar progress change into a font size on the settings fragment and saves it;
 * touch start and stop are ignored.
 */
package com.valtelin.abbreviations.fragment;

import android.widget.SeekBar;

class FontSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final SettingsFragment settings;

    FontSeekBarListener(SettingsFragment settings) {
        this.settings = settings;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
                                  boolean fromUser) {
        // Progress counts up from the minimum, so with a minimum of 15 a progress of 3 gives size
        // 18.
        settings.fontSize = settings.minFontSize + progress;
        settings.saveFontSize();
    }
}
