/*
 * Reacts to a language pick by disabling every other option, then applies the choice after a 300
 * ms delay on the thread that created the Handler.
 */
package com.valtelin.abbreviations.fragment;

import android.app.AlertDialog;
import android.os.Handler;
import android.view.View;
import android.widget.RadioGroup;

import java.util.ArrayList;

class LanguageCheckedListener implements RadioGroup.OnCheckedChangeListener {

    final LanguageClickListener parent;
    private final ArrayList views;
    private final AlertDialog dialog;

    LanguageCheckedListener(LanguageClickListener parent, ArrayList views, AlertDialog dialog) {
        this.parent = parent;
        this.views = views;
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        for (int i = 0; i < views.size(); i++) {
            View v = (View) views.get(i);
            // The checked button stays enabled; the rest are locked so no second pick can arrive
            // during the delay.
            if (v.getId() != checkedId) {
                v.setEnabled(false);
            }
        }
        new Handler().postDelayed(new LanguageApplyRunnable(this, checkedId, dialog), 300);
    }
}
