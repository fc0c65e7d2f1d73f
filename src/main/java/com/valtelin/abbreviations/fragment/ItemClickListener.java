/*
 * Opens the detail activity for a tapped list row, passing that row's abbreviation id, and counts
 * the tap with the ad manager when one exists.
 */
package com.valtelin.abbreviations.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.valtelin.abbreviations.ApkActivity;
import com.valtelin.abbreviations.R;
import com.valtelin.abbreviations.model.Abbreviation;

class ItemClickListener implements AdapterView.OnItemClickListener {

    final VocabularyFragment fragment;

    ItemClickListener(VocabularyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position,
                            long id) {
        fragment.selectedPosition = position;

        Intent startApkActivity = new Intent(fragment.getActivity(), ApkActivity.class);
        // The position indexes fragment.items directly, so the adapter's rows must stay in the
        // same order as that list.
        startApkActivity.putExtra("id", ((Abbreviation) fragment.items.get(position)).getId());
        // Request code 1000 is not checked on return; the fragment's onActivityResult reloads its
        // list on any result unless the type is "all".
        fragment.startActivityForResult(startApkActivity, 1000);
        fragment.getActivity().overridePendingTransition(R.anim.slide_in_left,
                R.anim.slide_out_left);
        if (fragment.adManager != null) {
            fragment.adManager.registerClick();
        }
    }
}
