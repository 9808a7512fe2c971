/*
 * Tests the language search screen: opening a list by listType, filtering rows by a typed query
 * matched against English and native names, and picking a row. A pick returns the chosen index and
 * puts the language at the front of a recent list kept as JSON in SharedPreferences. The helpers
 * chain in order: open waits for rows, type waits for the filter, pick lays out the list and
 * clicks. Pick is package-visible so other tests can reuse it.
 */
package com.dravotra.translate.voice.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.dravotra.translate.voice.app.activities.LanguageSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import models.LanguageItem;

/** The language search screen of the translator's "to" side (listType 1). */
@RunWith(RobolectricTestRunner.class)
public class LanguageSearchTest {
    private static SharedPreferences prefs() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The package-named preferences file in private mode (0), the same file the screens write.
        return app.getSharedPreferences(app.getPackageName(), 0);
    }

    private static LanguageSearchActivity open(int listType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LanguageSearchActivity.class).putExtra("listType", listType);
        LanguageSearchActivity a = Robolectric.buildActivity(LanguageSearchActivity.class, intent).setup().get();
        // Rows load asynchronously, so the test polls until the adapter is filled.
        AppRun.await(() -> !a.getLanguageAdapter().items.isEmpty());
        return a;
    }

    private static List<LanguageItem> type(LanguageSearchActivity a, String text) {
        a.getBinding().searchInput.setText(text);
        // Names are lowercased but the query is not, so queries must be lowercase. allMatch is
        // true on an empty list, so a query with no match, such as "zzz", returns at once with no
        // rows.
        AppRun.await(() -> a.getLanguageAdapter().items.stream().allMatch(i -> i.name.toLowerCase().contains(text) || i.originalName.toLowerCase().contains(text)));
        return a.getLanguageAdapter().items;
    }

    /** Opens the "from" (0) or "to" (1) list, types the query, taps the row named name; returns the finished screen. */
    static LanguageSearchActivity pick(int listType, String query, String name) {
        LanguageSearchActivity a = open(listType);
        List<LanguageItem> rows = type(a, query);
        RecyclerView list = a.getBinding().recyclerView;
        list.measure(0, 0);
        // Gives the list a screen-sized area so rows get view holders;
        // findViewHolderForAdapterPosition returns null for a row that was not laid out.
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        // Position of the first row whose name matches exactly; get() throws if the filter left no
        // such row.
        int pos = rows.indexOf(rows.stream().filter(i -> i.name.equals(name)).findFirst().get());
        list.findViewHolderForAdapterPosition(pos).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Waits until the recent list for the chosen side begins with the picked name, i.e. the
        // newest entry is stored first; listType 0 uses the "from" key and any other value the
        // "to" key.
        AppRun.await(() -> prefs().getString(listType == 0 ? "translateFromRecentLanguages" : "translateToRecentLanguages", "").startsWith("[{\"name\":\"" + name + "\""));
        return a;
    }

    private static List<String> recent() {
        List<LanguageItem> rows = open(1).getLanguageAdapter().items;
        // Recent rows sit between the header at index 0 and the "All Languages" header, so
        // subList(1, end) keeps just their names.
        int end = rows.indexOf(rows.stream().filter(i -> i.header && i.name.equals("All Languages")).findFirst().get());
        return rows.subList(1, end).stream().map(i -> i.name).collect(Collectors.toList());
    }

    @Test
    public void typeSpaPickSpanishReturnsIndexAndSavesRecent() {
        LanguageSearchActivity a = pick(1, "spa", "Spanish");
        ShadowActivity sa = shadowOf((Activity) a);
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, sa.getResultCode());
        // posTo indexes the unfiltered allItems, not the filtered rows, and the same index is
        // saved as SpinnerValueTo.
        int chosen = sa.getResultIntent().getIntExtra("posTo", -1);
        assertEquals("Spanish", a.getLanguageAdapter().allItems.get(chosen).name);
        assertEquals(chosen, prefs().getInt("SpinnerValueTo", -1));

        LanguageSearchActivity again = open(1);
        assertEquals(Arrays.asList("Spanish"), recent());
        assertTrue(type(again, "zzz").isEmpty());
        type(again, "spa");
        // Shortening "spa" to "sp" must bring back rows such as Esperanto that the longer query
        // hid.
        again.getBinding().searchInput.setText("sp"); // a shorter query widens the list again
        AppRun.await(() -> again.getLanguageAdapter().items.stream().anyMatch(i -> i.name.equals("Esperanto")));
        assertTrue(again.getLanguageAdapter().items.stream().anyMatch(i -> i.name.equals("Esperanto")));
        assertTrue(type(open(1), "deutsch").stream().anyMatch(i -> i.name.equals("German"))); // native names match too
    }

    @Test
    public void homeLanguageButtonOpensTheSearch() {
        View to = TranslateTextTest.home("English", "Spanish").requireView().findViewById(R.id.langToBtn);
        AppRun.touch(to); // a user's tap lands only on a button laid out with a width
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LanguageSearchActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void recentListKeepsFiveNewestFirstWithoutDuplicates() {
        // Trace: the picks, newest first, are German, Spanish, Korean, Japanese, Italian, German,
        // French; dropping the older German duplicate and keeping five leaves German, Spanish,
        // Korean, Japanese, Italian, so French falls off.
        for (String name : new String[]{"French", "German", "Italian", "Japanese", "Korean", "Spanish", "German"}) {
            pick(1, name.toLowerCase(), name);
        }
        assertEquals(Arrays.asList("German", "Spanish", "Korean", "Japanese", "Italian"), recent());
    }
}
