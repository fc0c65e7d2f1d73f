/*
 * Applies a chosen language: it maps the checked radio button id to a language code, stores it,
 * switches the app locale, refreshes the settings screen and closes the dialog.
 */
package com.valtelin.abbreviations.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import com.valtelin.abbreviations.R;

import java.util.Locale;

class LanguageApplyRunnable implements Runnable {

    final LanguageCheckedListener parent;
    private final int checkedId;
    private final AlertDialog dialog;

    LanguageApplyRunnable(LanguageCheckedListener parent, int checkedId, AlertDialog dialog) {
        this.parent = parent;
        this.checkedId = checkedId;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // Any id not matched below keeps English as the fallback.
        String lang = "en";

        switch (checkedId) {
            case R.id.english:
                lang = "en";
                break;
            case R.id.france:
                lang = "fr";
                break;
            case R.id.espanol:
                lang = "es";
                break;
            case R.id.portugues:
                lang = "pt";
                break;
            case R.id.deutsch:
                lang = "de";
                break;
        }

        // Reaches the settings fragment through the checked listener and its click listener; the
        // preferences file is the private one named after the package, the same file that holds
        // the font size.
        SharedPreferences prefs = parent.parent.settings.getActivity().getSharedPreferences(
                parent.parent.settings.getActivity().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("language", lang);
        // commit writes synchronously, so the choice is stored before the locale changes.
        editor.commit();

        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;

        // Only the base context's resources get the new configuration, and refreshLanguageUi then
        // reloads its strings from them.
        parent.parent.settings.getActivity().getBaseContext().getResources().updateConfiguration(
                config,
                parent.parent.settings.getActivity().getBaseContext().getResources().getDisplayMetrics());

        parent.parent.settings.refreshLanguageUi();

        dialog.dismiss();
    }
}
