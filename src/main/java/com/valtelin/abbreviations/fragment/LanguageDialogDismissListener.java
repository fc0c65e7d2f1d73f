/*
 * Clears the settings fragment's open-dialog flag whenever the language dialog closes, so the
 * picker can be opened again.
 */
package com.valtelin.abbreviations.fragment;

import android.content.DialogInterface;

class LanguageDialogDismissListener implements DialogInterface.OnDismissListener {
    final LanguageClickListener languageClick;

    LanguageDialogDismissListener(LanguageClickListener languageClick) {
        this.languageClick = languageClick;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        languageClick.settings.dialogOpen = false;
    }
}
