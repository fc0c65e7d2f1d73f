package android.support.v7.widget;

import android.content.Context;

/**
 * Stand-in for the support library's SearchView, on top of the platform's.
 */
public class SearchView extends android.widget.SearchView {

    public SearchView(Context context) {
        super(context);
    }

    public void setOnQueryTextListener(final bs listener) {
        super.setOnQueryTextListener(new OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return listener.a(query);
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return listener.b(newText);
            }
        });
    }

    /**
     * Clears the query and closes the field.
     */
    public void b() {
        onActionViewCollapsed();
    }
}
