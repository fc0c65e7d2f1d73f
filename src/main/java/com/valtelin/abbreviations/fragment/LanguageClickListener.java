/*
 * Opens the language picker dialog on the settings screen, at most one at a time. It pre-checks
 * the radio for the current locale and wires a dismiss listener that clears the open flag. Only
 * then does it attach the checked listener that applies a new choice.
 */
package com.valtelin.abbreviations.fragment;

import android.app.AlertDialog;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.valtelin.abbreviations.R;

import java.util.ArrayList;

class LanguageClickListener implements View.OnClickListener {

    final SettingsFragment settings;

    LanguageClickListener(SettingsFragment settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        // dialogOpen is set here and cleared only by LanguageDialogDismissListener, so repeated
        // taps while the dialog is showing do nothing.
        if (!settings.dialogOpen) {
            settings.dialogOpen = true;
            AlertDialog.Builder builder;
            // Above KitKat the default dialog theme is used; on KitKat and below the Holo light
            // theme is requested explicitly.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                builder = new AlertDialog.Builder(settings.getActivity());

            } else {
                builder = new AlertDialog.Builder(
                        settings.getActivity(), AlertDialog.THEME_HOLO_LIGHT);
            }
            RadioGroup language;
            LayoutInflater inflater = settings.getActivity().getLayoutInflater();
            View layout = inflater.inflate(
                    R.layout.change_language_layout, null);
            TextView title = (TextView) layout
                    .findViewById(R.id.title_language);
            // Backticks in the string resource are shown as apostrophes.
            title.setText(settings.getString(R.string.title_language).replace(
                    "`", "'"));

            // The radio is checked before the listener is attached, so this initial selection does
            // not trigger a language change.
            settings.selectLanguageRadio(layout);
            language = (RadioGroup) layout
                    .findViewById(R.id.language);
            builder.setView(layout);

            builder.setOnDismissListener(new LanguageDialogDismissListener(this));

            AlertDialog dialog = builder.create();
            dialog.show();

            // Holds all five options so the checked listener can disable the ones not chosen.
            ArrayList<View> views = new ArrayList<View>();
            views.add(layout.findViewById(R.id.france));
            views.add(layout.findViewById(R.id.espanol));
            views.add(layout.findViewById(R.id.portugues));
            views.add(layout.findViewById(R.id.deutsch));
            views.add(layout.findViewById(R.id.english));

            language.setOnCheckedChangeListener(new LanguageCheckedListener(this, views, dialog));
        }
    }
}
