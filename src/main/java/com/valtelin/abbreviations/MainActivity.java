package com.valtelin.abbreviations;

import android.app.Activity;
import android.app.Fragment;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.valtelin.abbreviations.fragment.SettingsFragment;
import com.valtelin.abbreviations.fragment.VocabularyFragment;

import java.util.Locale;

/**
 * The drawer of the three lists and Settings beside the content frame, with the search view in
 * the action bar.
 */
public class MainActivity extends Activity implements AdapterView.OnItemClickListener {

    private static final String[] TYPES = {"all", "favorites", "others"};

    public SearchView searchView;
    private ListView drawer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The language that LanguageApplyRunnable stored holds from the next start on.
        Locale.setDefault(new Locale(getSharedPreferences(getPackageName(), MODE_PRIVATE)
                .getString("language", "en")));
        Configuration config = new Configuration();
        config.locale = Locale.getDefault();
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());

        searchView = new SearchView(this);
        setContentView(R.layout.main_layout);
        drawer = (ListView) findViewById(R.id.drawer);
        drawer.setOnItemClickListener(this);
        rebuildDrawer();
        onItemClick(drawer, null, 0, 0);
    }

    /**
     * Sets the drawer's labels again from the current locale's strings.
     */
    public void rebuildDrawer() {
        drawer.setAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_1, new String[]{
                getString(R.string.all), getString(R.string.favorites), getString(R.string.others),
                getString(R.string.setting)}));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuItem item = menu.add(android.R.string.search_go);
        item.setActionView(searchView);
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    /**
     * Shows the picked list, or Settings for the last entry, and sets the title.
     */
    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        Fragment fragment;
        if (position < TYPES.length) {
            fragment = new VocabularyFragment();
            Bundle args = new Bundle();
            args.putString("type", TYPES[position]);
            fragment.setArguments(args);
        } else {
            fragment = new SettingsFragment();
        }
        getFragmentManager().beginTransaction().replace(R.id.content, fragment).commit();
        setTitle((String) drawer.getItemAtPosition(position));
    }
}
