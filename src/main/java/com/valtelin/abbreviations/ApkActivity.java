/*
 * Shows one stored entry, picked by the "id" extra, and lets the user mark it as a favourite.
 * onCreate reads the row once through DatabaseHelper.getById and fills the title, the text views,
 * the check box and the WebView description. The description's font size comes from the "fontsize"
 * preference, 18 by default. Toggling the box writes the mark straight back through the same
 * helper, keyed by the same id.
 */
package com.valtelin.abbreviations;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.valtelin.abbreviations.database.DatabaseHelper;
import com.valtelin.abbreviations.model.Abbreviation;

/**
 * The detail screen of the entry whose id comes in the "id" extra.
 */
public class ApkActivity extends Activity implements CompoundButton.OnCheckedChangeListener {

    /**
     * Kept so that onCheckedChanged can write through it; each helper call closes the database
     * again when it is done.
     */
    private DatabaseHelper db;
    /**
     * The row that onCheckedChanged updates. It is 0 when the extra is absent.
     */
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.apk_layout);
        db = new DatabaseHelper(this);
        id = getIntent().getIntExtra("id", 0);
        Abbreviation abbreviation = db.getById(id);
        setTitle(abbreviation.getTitle());
        ((TextView) findViewById(R.id.abbreviation)).setText(abbreviation.getAbbreviation());
        ((TextView) findViewById(R.id.meaning)).setText(abbreviation.getMeaning());

        CheckBox favorite = (CheckBox) findViewById(R.id.favorite);
        // The stored mark is set before the listener is attached.
        favorite.setChecked(abbreviation.favorite);
        // Attaching the listener after setChecked keeps the initial state from firing a write.
        favorite.setOnCheckedChangeListener(this);

        // At the size stored by SettingsFragment, rendered as its preview is.
        int fontSize = getSharedPreferences(getPackageName(), MODE_PRIVATE).getInt("fontsize", 18);
        ((WebView) findViewById(R.id.description)).loadDataWithBaseURL(null,
                "<p style = \"font-size:" + fontSize + "px;color:#6E6E6E;margin:0px;padding:0px;\">" + abbreviation.getDescription() + "</p>", "text/html", "UTF-8", null);
    }

    /**
     * Saves the favourite mark at once.
     */
    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        // This stores 1 or 0 in the row's favorite column, which getFavorites and getOthers select
        // on.
        db.setFavorite(id, checked);
    }
}
