/*
 * Keeps every entry in one SQLite table, seeded once from a tab-separated raw resource when the
 * database is first created. Reads go through query, which keeps only the rows whose language
 * matches the default locale's code and sorts them by abbreviation. read turns each cursor row
 * into an Abbreviation. Each public method opens the database, does its work and closes the helper
 * again, so no connection stays open between calls.
 */
package com.valtelin.abbreviations.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.valtelin.abbreviations.R;
import com.valtelin.abbreviations.model.Abbreviation;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Scanner;

/**
 * One table of entries in five languages, filled from res/raw/abbreviations.txt on creation.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    final Context context;

    public DatabaseHelper(Context context) {
        // At version 1, onCreate runs only when the database file does not yet exist, so a changed
        // raw file reaches only a newly created database.
        super(context, "abbreviations.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE abbreviations (id INTEGER PRIMARY KEY AUTOINCREMENT, language TEXT,"
                + " title TEXT, abbreviation TEXT, meaning TEXT, description TEXT,"
                + " favorite INTEGER DEFAULT 0)");
        // Each line: language, title, abbreviation, meaning and description, split by tabs.
        Scanner scanner = new Scanner(context.getResources().openRawResource(R.raw.abbreviations), "UTF-8");
        while (scanner.hasNextLine()) {
            // The split must give exactly five values for the five placeholders. favorite is left
            // at its default of 0, so every entry starts unmarked.
            db.execSQL("INSERT INTO abbreviations (language, title, abbreviation, meaning, description)"
                    + " VALUES (?, ?, ?, ?, ?)", scanner.nextLine().split("\t"));
        }
        scanner.close();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * The entries of the current language.
     */
    public ArrayList getAll() {
        // An empty condition leaves only the language filter.
        return query("");
    }

    public ArrayList getFavorites() {
        // Because setFavorite writes only 1 or 0 and the column defaults to 0, this list and
        // getOthers together cover every row of getAll.
        return query(" AND favorite = 1");
    }

    public ArrayList getOthers() {
        return query(" AND favorite = 0");
    }

    public Abbreviation getById(int id) {
        Cursor cursor = getReadableDatabase().rawQuery("SELECT * FROM abbreviations WHERE id = ?",
                new String[]{String.valueOf(id)});
        // The result is null when no row has that id.
        Abbreviation abbreviation = cursor.moveToFirst() ? read(cursor) : null;
        cursor.close();
        close();
        return abbreviation;
    }

    public void setFavorite(int id, boolean favorite) {
        ContentValues values = new ContentValues();
        values.put("favorite", favorite ? 1 : 0);
        getWritableDatabase().update("abbreviations", values, "id = ?", new String[]{String.valueOf(id)});
        close();
    }

    private ArrayList query(String condition) {
        ArrayList items = new ArrayList();
        // The condition is appended to the SQL as text, and each caller passes a fixed string. For
        // example, getFavorites runs "... WHERE language = ? AND favorite = 1 ORDER BY
        // abbreviation" with "fr" bound after MainActivity has set the French locale.
        Cursor cursor = getReadableDatabase().rawQuery("SELECT * FROM abbreviations WHERE language = ?"
                + condition + " ORDER BY abbreviation", new String[]{Locale.getDefault().getLanguage()});
        while (cursor.moveToNext()) {
            items.add(read(cursor));
        }
        cursor.close();
        close();
        return items;
    }

    private Abbreviation read(Cursor cursor) {
        Abbreviation abbreviation = new Abbreviation();
        abbreviation.setId(cursor.getInt(cursor.getColumnIndexOrThrow("id")));
        abbreviation.setTitle(cursor.getString(cursor.getColumnIndexOrThrow("title")));
        abbreviation.setAbbreviation(cursor.getString(cursor.getColumnIndexOrThrow("abbreviation")));
        abbreviation.setMeaning(cursor.getString(cursor.getColumnIndexOrThrow("meaning")));
        abbreviation.setDescription(cursor.getString(cursor.getColumnIndexOrThrow("description")));
        // A stored 1 gives true; any other value gives false.
        abbreviation.favorite = cursor.getInt(cursor.getColumnIndexOrThrow("favorite")) == 1;
        return abbreviation;
    }
}
