/*
 * Tests of the Settings screen, reached through drawer position 3. The font size is stored as 15
 * plus the seek bar's progress and kept between 15 and 28, whether it changes through the buttons
 * or the bar. The preview WebView shows the same size. Picking a language in the dialog stores its
 * code, switches the screen, title and drawer strings, clears the cached list and closes the
 * dialog. The stored language also holds on the next start.
 */
package com.valtelin.abbreviations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.valtelin.abbreviations.util.AppUtils;

import java.time.Duration;
import java.util.Arrays;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class SettingsTest extends AppTest {

    String preview() {
        return html(activity, R.id.fontSize);
    }

    String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void buttonsStepTheSizeWithinItsBounds() {
        start();
        pick(3);
        SeekBar seekBar = activity.findViewById(R.id.seekBar);
        // The default size 18 minus the minimum 15 gives progress 3.
        assertEquals(3, seekBar.getProgress());
        activity.findViewById(R.id.btnAdd).performClick();
        assertEquals(19, prefs().getInt("fontsize", 0));
        assertEquals(4, seekBar.getProgress());
        assertTrue(preview().contains("font-size:19px"));
        // Twelve more clicks from 19 would reach 31, so the expected 28 shows the upper bound
        // holding.
        for (int i = 0; i < 12; i++) {
            activity.findViewById(R.id.btnAdd).performClick();
        }
        assertEquals(28, prefs().getInt("fontsize", 0));
        // Fifteen clicks down from 28 would reach 13, so the size stops at 15 and the progress at
        // 0.
        for (int i = 0; i < 15; i++) {
            activity.findViewById(R.id.btnSub).performClick();
        }
        assertEquals(15, prefs().getInt("fontsize", 0));
        assertEquals(0, seekBar.getProgress());
        assertTrue(preview().contains("font-size:15px"));
    }

    @Test
    public void seekBarStoresMinimumPlusProgress() {
        start();
        pick(3);
        ((SeekBar) activity.findViewById(R.id.seekBar)).setProgress(7);
        // 15 + 7 = 22.
        assertEquals(22, prefs().getInt("fontsize", 0));
        assertTrue(preview().contains("font-size:22px"));
    }

    @Test
    public void pickingFrenchSwitchesTheAppAndHoldsOnTheNextStart() {
        start();
        pick(3);
        activity.findViewById(R.id.changeLang).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(((RadioButton) dialog.findViewById(R.id.english)).isChecked());
        // A second click while the dialog is showing must not open another dialog.
        activity.findViewById(R.id.changeLang).performClick();
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        ((RadioButton) dialog.findViewById(R.id.france)).performClick();
        // While a choice is being applied, the other choices are disabled.
        assertFalse(((RadioButton) dialog.findViewById(R.id.espanol)).isEnabled());
        // The main looper is moved 300 ms ahead so that the delayed language change runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals("fr", prefs().getString("language", null));
        assertEquals("La langue de l'application", text(R.id.title_language));
        assertEquals("Français", text(R.id.language));
        assertEquals("Paramètres", activity.getTitle());
        assertEquals("Toutes", ((ListView) activity.findViewById(R.id.drawer)).getItemAtPosition(0));
        // The cache is cleared, so the All list is read again in the new language.
        assertNull(AppUtils.allAbbreviations);
        assertFalse(dialog.isShowing());
        pick(0);
        assertEquals(Arrays.asList("OMS", "ONU", "OTAN"), shown());

        // A new process starts in English with no cache.
        Locale.setDefault(Locale.ENGLISH);
        AppUtils.allAbbreviations = null;
        start();
        // The French title at start shows that MainActivity applies the stored language before it
        // builds the drawer.
        assertEquals("Toutes", activity.getTitle());
        assertEquals(Arrays.asList("OMS", "ONU", "OTAN"), shown());
    }

    @Test
    public void portugueseAndGermanUseTheirOwnCodes() {
        // This is stored before start because MainActivity reads "language" in onCreate. The
        // German seed data gives UNO in place of UN.
        prefs().edit().putString("language", "de").commit();
        start();
        assertEquals(Arrays.asList("NATO", "UNO", "WHO"), shown());
        pick(3);
        activity.findViewById(R.id.changeLang).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(((RadioButton) dialog.findViewById(R.id.deutsch)).isChecked());
        ((RadioButton) dialog.findViewById(R.id.portugues)).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // The stored value is the language code "pt", and German was stored as "de".
        assertEquals("pt", prefs().getString("language", null));
        assertEquals("Configurações", activity.getTitle());
    }
}
