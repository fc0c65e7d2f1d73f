package com.valtelin.abbreviations.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.valtelin.abbreviations.model.Abbreviation;

import java.util.ArrayList;

/**
 * Shows the list it is handed, one row an entry with its abbreviation and meaning. filter changes
 * that same list in place, so positions match the caller's list.
 */
public class AbbreviationAdapter extends ArrayAdapter {

    final ArrayList items;
    private final ArrayList allItems;

    public AbbreviationAdapter(Context context, int mode, ArrayList items) {
        super(context, android.R.layout.simple_list_item_2, android.R.id.text1, items);
        this.items = items;
        allItems = new ArrayList(items);
    }

    /**
     * Keeps the entries whose abbreviation or meaning holds the text, case ignored.
     */
    public void filter(String text) {
        String query = text.toLowerCase();
        items.clear();
        for (Object item : allItems) {
            Abbreviation abbreviation = (Abbreviation) item;
            if (abbreviation.getAbbreviation().toLowerCase().contains(query)
                    || abbreviation.getMeaning().toLowerCase().contains(query)) {
                items.add(abbreviation);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        Abbreviation abbreviation = (Abbreviation) items.get(position);
        ((TextView) view.findViewById(android.R.id.text1)).setText(abbreviation.getAbbreviation());
        ((TextView) view.findViewById(android.R.id.text2)).setText(abbreviation.getMeaning());
        return view;
    }
}
