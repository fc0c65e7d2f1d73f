/*
 * Loads the fragment's abbreviation list and builds its adapter off the main thread, then attaches
 * the adapter on the main thread. The fragment's type picks the list: "all" uses a shared cache,
 * while favorites and every other type query the database on each run.
 */
package com.valtelin.abbreviations.fragment;

import android.os.AsyncTask;
import android.view.View;

import com.valtelin.abbreviations.adapter.AbbreviationAdapter;
import com.valtelin.abbreviations.database.DatabaseHelper;
import com.valtelin.abbreviations.util.AppUtils;

import java.util.ArrayList;

class LoadVocabularyTask extends AsyncTask {

    final VocabularyFragment fragment;

    LoadVocabularyTask(VocabularyFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    protected Object doInBackground(Object... objects) {
        DatabaseHelper db = new DatabaseHelper(fragment.getActivity());
        if (fragment.type.equals("all")) {
            // The full list is read once and kept in AppUtils until refreshLanguageUi clears it.
            if (AppUtils.allAbbreviations == null) {
                AppUtils.allAbbreviations = db.getAll();
            }
            // A new list is copied from the cache, so adding to or removing from the fragment's
            // items leaves the cached list unchanged.
            fragment.items = new ArrayList(AppUtils.allAbbreviations);
        } else if (fragment.type.equals("favorites")) {
            fragment.items = db.getFavorites();
        } else {
            fragment.items = db.getOthers();
        }
        fragment.adapter = new AbbreviationAdapter(fragment.activity, 1,
                fragment.items);
        return null;
    }

    @Override
    protected void onPostExecute(Object o) {
        fragment.listView.setAdapter(fragment.adapter);
        fragment.listView.setFastScrollEnabled(true);
        fragment.listView.setVisibility(View.VISIBLE);
        fragment.progressBar.setVisibility(View.GONE);
        // Hides the list again and shows the empty view when nothing was loaded.
        fragment.updateEmptyView();
        super.onPostExecute(o);
    }

    @Override
    protected void onPreExecute() {
        fragment.progressBar.setVisibility(View.VISIBLE);
        fragment.listView.setVisibility(View.GONE);
        super.onPreExecute();
    }
}
