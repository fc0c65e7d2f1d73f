package com.valtelin.abbreviations.fragment;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

class FontSizeTransformer extends DiscreteSeekBar.NumericTransformer {

    final SettingsFragment settings;

    FontSizeTransformer(SettingsFragment settings) {
        this.settings = settings;
    }

    // Maps seek bar progress to the displayed font size; saves it only while the fragment is inactive
    @Override
    public int transform(int progress) {
        if (!settings.active) {
            settings.fontSize = settings.minFontSize + progress;
            settings.saveFontSize();
        }
        // While active, this shows fontSize as set elsewhere, not minFontSize + progress.
        return settings.fontSize;
    }
}
