/*
 * Shows one list of abbreviations, chosen by the "type" argument, with search and tap-to-open.
 * Creating the view starts LoadVocabularyTask, which fills items and adapter; the search and
 * item-tap listeners read those same fields. Returning from the detail activity reloads every list
 * except "all", and destroying the fragment cancels any running load.
 */
package com.valtelin.abbreviations.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mantuboro.widget.IndexableListView;
import com.valtelin.abbreviations.MainActivity;
import com.valtelin.abbreviations.R;
import com.valtelin.abbreviations.adapter.AbbreviationAdapter;
import com.valtelin.abbreviations.util.AdManager;

import java.util.ArrayList;

public class VocabularyFragment extends Fragment {


    ProgressBar progressBar;
    IndexableListView listView;
    /**
     * Written by the load task on a background thread; null until the first load has run.
     */
    ArrayList items;
    private TextView emptyView;

    /**
     * Read from the arguments: "all" and "favorites" pick those lists, and any other value loads
     * db.getOthers.
     */
    String type;
    AbbreviationAdapter adapter;
    SearchView searchView;
    private LoadVocabularyTask loadTask;
    MainActivity activity;
    AdManager adManager;
    int selectedPosition = 0;

    SearchView.OnQueryTextListener queryListener = new SearchQueryListener(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = inflater.inflate(
                R.layout.vocabulary_fragment_layout, container, false);

        listView = (IndexableListView) rootView.findViewById(R.id.listView);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
        emptyView = (TextView) rootView.findViewById(R.id.no_lessons);
        listView.setOnItemClickListener(new ItemClickListener(this));

        // The arguments must hold a "type" string, because equals is called on it.
        type = getArguments().getString("type");
        activity = (MainActivity) getActivity();

        loadTask = new LoadVocabularyTask(this);
        loadTask.execute();

        adManager = AdManager.getInstance(getActivity().getApplicationContext());

        setupSearchView();

        return rootView;
    }

    /**
     * Shows the empty message when items is null or has no entries, and shows the list otherwise.
     */
    final void updateEmptyView() {
        if (items != null && items.size() > 0) {
            emptyView.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        }
    }


    /**
     * The search view belongs to the activity and may not exist yet; when it is null, no query
     * listener is set.
     */
    public void setupSearchView() {
        searchView = activity.searchView;
        if (searchView != null) {
            searchView.setOnQueryTextListener(queryListener);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Runs for any request and result code; the "all" list is left as is, since a reload would
        // only copy the shared cache again.
        if (!type.equals("all")) {
            if (searchView != null) {
                searchView.onActionViewCollapsed();
            }
            loadTask = new LoadVocabularyTask(this);
            loadTask.execute();
        }
    }


    @Override
    public void onDestroy() {
        if (loadTask != null) {
            // Passing true lets a running load be interrupted.
            loadTask.cancel(true);
        }
        if (searchView != null) {
            searchView.onActionViewCollapsed();
        }
        super.onDestroy();
    }
}
