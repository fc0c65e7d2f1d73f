/*
 * Robolectric tests of the detail screen. open clicks a list row, checks that the click asked for
 * ApkActivity with request code 1000, and builds that activity from the recorded intent. One test
 * checks the fields and the font size in the description HTML. The other marks an entry and checks
 * that it moves from Others to Favorites once the result comes back.
 */
package com.valtelin.abbreviations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

public class ApkActivityTest extends AppTest {

    /**
     * The intent is kept so that a test can hand it back through receiveResult as the detail
     * screen's result.
     */
    Intent opened;

    /** Clicks a row of the shown list and opens the detail screen that it asked for. */
    Activity open(int position) {
        ((ListView) activity.findViewById(R.id.listView)).performItemClick(null, position, 0);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // The list is expected to start the detail screen for a result with request code 1000.
        assertEquals(1000, started.requestCode);
        assertEquals(ApkActivity.class.getName(), started.intent.getComponent().getClassName());
        opened = started.intent;
        // Robolectric only records started activities, so the detail screen is built from the
        // recorded intent.
        return Robolectric.buildActivity(ApkActivity.class, started.intent).setup().get();
    }

    @Test
    public void clickedEntryOpensAtTheStoredSize() {
        start();
        // This is written before open, because ApkActivity reads "fontsize" in onCreate. 21
        // differs from the default 18, so the check proves the preference is read.
        prefs().edit().putInt("fontsize", 21).commit();
        // The list is filtered in place, so the position is that of the filtered list.
        activity.searchView.setQuery("health", false);
        Activity detail = open(0);
        assertEquals("WHO", ((TextView) detail.findViewById(R.id.abbreviation)).getText().toString());
        assertEquals("World Health Organization",
                ((TextView) detail.findViewById(R.id.meaning)).getText().toString());
        assertEquals("Health", detail.getTitle());
        String html = html(detail, R.id.description);
        assertTrue(html.contains("font-size:21px"));
        assertTrue(html.contains("public health"));
    }

    @Test
    public void markedEntryMovesFromOthersToFavorites() {
        start();
        // Position 2 is Others; its row 1 among NATO, UN and WHO is UN.
        pick(2);
        Activity detail = open(1);
        ((CheckBox) detail.findViewById(R.id.favorite)).performClick();
        // Sending back the result and idling lets the list reload. Others then shows NATO and WHO,
        // and Favorites shows only UN.
        shadowOf(activity).receiveResult(opened, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals(Arrays.asList("NATO", "WHO"), shown());
        pick(1);
        assertEquals(Arrays.asList("UN"), shown());
    }
}
