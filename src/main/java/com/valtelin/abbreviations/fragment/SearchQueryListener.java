/*
 * Filters the vocabulary list as the user types or submits a query, and scrolls back to the top
 * each time.
 */
package com.valtelin.abbreviations.fragment;

import android.support.v7.widget.SearchView;

class SearchQueryListener implements SearchView.OnQueryTextListener {

    final VocabularyFragment fragment;

    SearchQueryListener(VocabularyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // The adapter and list stay null until the view exists and the load task finishes; queries
        // that arrive before then are skipped.
        if (fragment.adapter != null) {
            fragment.adapter.filter(s);
        }
        if (fragment.listView != null) {
            fragment.listView.setSelectionAfterHeaderView();
        }
        // Returning false leaves SearchView's default handling in place.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        if (fragment.adapter != null) {
            fragment.adapter.filter(s);
        }
        if (fragment.listView != null) {
            fragment.listView.setSelectionAfterHeaderView();
        }
        return false;
    }
}
