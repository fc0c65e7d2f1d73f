/*
 * Settings screen for font size and language. One fontSize field is shared by the plus and minus
 * buttons, the seek bar listener and the numeric transformer. Each of these changes the field and
 * calls saveFontSize, which refreshes the preview and writes the value to the package-named
 * preferences. The seek bar's progress is always the size minus minFontSize. The language flow
 * runs from a click listener through the dialog and its checked listener to a delayed runnable,
 * which calls back into refreshLanguageUi.
 */
package com.valtelin.abbreviations.fragment;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.valtelin.abbreviations.MainActivity;
import com.valtelin.abbreviations.R;
import com.valtelin.abbreviations.util.AppUtils;

import java.util.Locale;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class SettingsFragment extends Fragment {

    private View rootView;

    /**
     * Set in onCreateView; the listeners use these views directly, so none of them may fire before
     * the view exists.
     */
    DiscreteSeekBar fontSeekBar;
    Button addButton;
    Button subButton;
    /**
     * Replaced by the stored value, default 18, when the view is created; the buttons keep it
     * between 15 and 28.
     */
    int fontSize = 0;
    int maxFontSize = 28;
    int minFontSize = 15;
    /**
     * Blocks a second language dialog while one is open.
     */
    boolean dialogOpen = false;
    /**
     * True from view creation until onPause runs. FontSizeTransformer saves only while it
     * is false.
     */
    boolean active = true;
    private WebView fontPreview;
    private SharedPreferences prefs;

    View.OnClickListener increaseListener = new IncreaseFontClickListener(this);
    View.OnClickListener decreaseListener = new DecreaseFontClickListener(this);
    SeekBar.OnSeekBarChangeListener seekListener = new FontSeekBarListener(this);

    /**
     * Renders sample text in a WebView at fontSize pixels; for example, 18 produces
     * font-size:18px.
     */
    private void updatePreview() {
        fontPreview.loadDataWithBaseURL(null,
                "<p style = \"font-size:" + fontSize + "px;color:#6E6E6E;margin:0px;padding:0px;\">" + getString(R.string.default_font_size) + "</p>", "text/html", "UTF-8", null);
    }

    /**
     * Called after a locale change. It reloads the texts, the title and the drawer, and drops the
     * cached full list so the next "all" load reads the database again.
     */
    final void refreshLanguageUi() {
        TextView titleLanguage = (TextView) rootView
                .findViewById(R.id.title_language);
        TextView language = (TextView) rootView.findViewById(R.id.language);
        updatePreview();
        titleLanguage.setText(getString(R.string.title_language).replace(
                "`", "'"));
        language.setText(getString(R.string.language));
        String title = getString(R.string.setting);
        getActivity().setTitle(title);
        ((MainActivity) getActivity()).rebuildDrawer();
        if (AppUtils.allAbbreviations != null) {
            AppUtils.allAbbreviations.clear();
            AppUtils.allAbbreviations = null;
        }
    }

    /**
     * Checks the radio that matches the current default locale; any language other than French,
     * Spanish, Portuguese or German falls back to English.
     */
    void selectLanguageRadio(View layout) {
        RadioButton radio;
        String lang = Locale.getDefault().getLanguage();
        if (lang.equals("fr")) {
            radio = (RadioButton) layout.findViewById(R.id.france);
            radio.setChecked(true);
        } else if (lang.equals("es")) {
            radio = (RadioButton) layout.findViewById(R.id.espanol);
            radio.setChecked(true);
        } else if (lang.equals("pt")) {
            radio = (RadioButton) layout.findViewById(R.id.portugues);
            radio.setChecked(true);
        } else if (lang.equals("de")) {
            radio = (RadioButton) layout.findViewById(R.id.deutsch);
            radio.setChecked(true);
        } else {
            radio = (RadioButton) layout.findViewById(R.id.english);
            radio.setChecked(true);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater
                .inflate(R.layout.setting_layout, container, false);

        fontSeekBar = (DiscreteSeekBar) rootView.findViewById(R.id.seekBar);
        addButton = (Button) rootView.findViewById(R.id.btnAdd);
        subButton = (Button) rootView.findViewById(R.id.btnSub);

        fontPreview = (WebView) rootView.findViewById(R.id.fontSize);

        subButton.setOnClickListener(decreaseListener);
        addButton.setOnClickListener(increaseListener);


        // Set again on each view creation, because onPause clears it.
        active = true;

        TextView titleLanguage = (TextView) rootView.findViewById(R.id.title_language);
        titleLanguage.setText(getString(R.string.title_language).replace("`", "'"));

        fontPreview.getSettings().setDefaultTextEncodingName("utf-8");
        prefs = getActivity().getSharedPreferences(
                getActivity().getPackageName(), Context.MODE_PRIVATE);
        // A missing entry gives 18, which sets the progress below to 3.
        fontSize = prefs.getInt("fontsize", 18);

        fontSeekBar.setProgress(fontSize - minFontSize);
        // The listener is attached after the initial setProgress, so loading the stored size does
        // not trigger a save.
        fontSeekBar.setOnSeekBarChangeListener(seekListener);
        fontSeekBar.setNumericTransformer(new FontSizeTransformer(this));

        updatePreview();

        View changeLang = rootView
                .findViewById(R.id.changeLang);
        changeLang
                .setOnClickListener(new LanguageClickListener(this));
        return rootView;
    }

    /**
     * Needs prefs and both buttons from onCreateView; the buttons are disabled around a
     * synchronous commit.
     */
    public void saveFontSize() {
        updatePreview();
        addButton.setEnabled(false);
        subButton.setEnabled(false);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("fontsize", fontSize);
        editor.commit();
        addButton.setEnabled(true);
        subButton.setEnabled(true);
    }

    @Override
    public void onPause() {
        // From this point on, FontSizeTransformer saves the size it computes.
        active = false;
        super.onPause();
    }

}
