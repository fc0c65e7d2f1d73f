/*
 * Tests of the main screen's drawer, lists and search, run against the English seed data of three
 * entries. Each test starts MainActivity through AppTest.start, then uses pick to choose a drawer
 * position and shown to read the visible abbreviations.
 */
package com.valtelin.abbreviations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.valtelin.abbreviations.fragment.SettingsFragment;
import com.valtelin.abbreviations.fragment.VocabularyFragment;

import java.util.Arrays;

import org.junit.Test;

public class MainActivityTest extends AppTest {

    @Test
    public void startsOnTheAllListInEnglish() {
        start();
        assertEquals("All", activity.getTitle());
        // The order follows the query's ORDER BY abbreviation.
        assertEquals(Arrays.asList("NATO", "UN", "WHO"), shown());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.listView).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void favoritesWithNothingMarkedShowsTheEmptyText() {
        start();
        pick(1);
        assertEquals("Favorites", activity.getTitle());
        // A fresh database has every favorite at 0, so Favorites is empty and the empty text
        // replaces the list.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_lessons).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.listView).getVisibility());
    }

    @Test
    public void othersShowsTheUnmarkedEntries() {
        start();
        pick(2);
        assertEquals("Others", activity.getTitle());
        assertEquals(Arrays.asList("NATO", "UN", "WHO"), shown());
    }

    @Test
    public void searchNarrowsByMeaningIgnoringCaseAndClearingRestores() {
        start();
        // The query is lowercased and matches only the meaning "World Health Organization"; no
        // abbreviation holds "health".
        activity.searchView.setQuery("HEALTH", false);
        assertEquals(Arrays.asList("WHO"), shown());
        // Every string contains the empty string, so filter puts back the full list.
        activity.searchView.setQuery("", false);
        assertEquals(Arrays.asList("NATO", "UN", "WHO"), shown());
    }

    @Test
    public void drawerSwitchesBetweenListsAndSettings() {
        start();
        // Position 3 is past the three TYPES, so onItemClick shows SettingsFragment.
        assertTrue(pick(3) instanceof SettingsFragment);
        assertEquals("Settings", activity.getTitle());
        assertTrue(pick(0) instanceof VocabularyFragment);
        assertEquals("All", activity.getTitle());
        assertEquals(Arrays.asList("NATO", "UN", "WHO"), shown());
    }
}
