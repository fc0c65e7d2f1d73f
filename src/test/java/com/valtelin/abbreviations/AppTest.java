package com.valtelin.abbreviations;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ListView;

import com.valtelin.abbreviations.model.Abbreviation;
import com.valtelin.abbreviations.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Starts MainActivity as the launcher does, with LoadVocabularyTask's background step run at once.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    MainActivity activity;

    @Before
    public void newProcess() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        AppUtils.allAbbreviations = null;
    }

    MainActivity start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /** Picks a drawer entry and returns the fragment it shows. */
    Fragment pick(int position) {
        ((ListView) activity.findViewById(R.id.drawer)).performItemClick(null, position, 0);
        idle();
        return activity.getFragmentManager().findFragmentById(R.id.content);
    }

    /** The abbreviations that the list shows. */
    List<String> shown() {
        ListView list = activity.findViewById(R.id.listView);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            shown.add(((Abbreviation) list.getAdapter().getItem(i)).getAbbreviation());
        }
        return shown;
    }

    /** The app's preferences, where the settings are stored. */
    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(
                "com.valtelin.abbreviations", Context.MODE_PRIVATE);
    }

    /** What a WebView was last given to show. */
    static String html(Activity screen, int id) {
        return shadowOf((WebView) screen.findViewById(id)).getLastLoadDataWithBaseURL().data;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
