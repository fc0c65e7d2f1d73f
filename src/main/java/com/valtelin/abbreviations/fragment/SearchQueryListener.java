package com.valtelin.abbreviations.fragment;

import android.support.v7.widget.bs;

/**
 * Both callbacks filter by the current text and jump back to the top. Returning false leaves
 * default handling to the SearchView.
 */
class SearchQueryListener implements bs {

    final VocabularyFragment fragment;

    SearchQueryListener(VocabularyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean a(String s) {
        // adapter stays null until the first load finishes its background step.
        if (fragment.adapter != null) {
            fragment.adapter.filter(s);
        }
        if (fragment.listView != null) {
            fragment.listView.setSelectionAfterHeaderView();
        }
        return false;
    }

    @Override
    public boolean b(String s) {
        if (fragment.adapter != null) {
            fragment.adapter.filter(s);
        }
        if (fragment.listView != null) {
            fragment.listView.setSelectionAfterHeaderView();
        }
        return false;
    }
}
