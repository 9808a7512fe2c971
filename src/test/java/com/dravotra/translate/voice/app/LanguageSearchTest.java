package com.dravotra.translate.voice.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;

import com.dravotra.translate.voice.app.activities.LanguageSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import models.LanguageItem;

@RunWith(RobolectricTestRunner.class)
public class LanguageSearchTest {
    private static SharedPreferences prefs() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        return app.getSharedPreferences(app.getPackageName(), 0);
    }

    private static LanguageSearchActivity open(int listType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LanguageSearchActivity.class).putExtra("listType", listType);
        LanguageSearchActivity a = Robolectric.buildActivity(LanguageSearchActivity.class, intent).setup().get();
        AppRun.await(() -> !a.getLanguageAdapter().items.isEmpty());
        return a;
    }

    private static List<LanguageItem> type(LanguageSearchActivity a, String text) {
        a.getBinding().searchInput.setText(text);
        AppRun.await(() -> a.getLanguageAdapter().items.stream().allMatch(i -> i.name.toLowerCase().contains(text) || i.originalName.toLowerCase().contains(text)));
        return a.getLanguageAdapter().items;
    }

    @Test
    public void typeSpaPickSpanishReturnsIndexAndSavesRecent() {
        LanguageSearchActivity a = open(1);
        List<LanguageItem> rows = type(a, "spa");
        assertFalse(rows.isEmpty());
        assertTrue(rows.stream().anyMatch(i -> i.name.equals("Spanish")));
        RecyclerView list = a.getBinding().recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        int pos = rows.indexOf(rows.stream().filter(i -> i.name.equals("Spanish")).findFirst().get());
        list.findViewHolderForAdapterPosition(pos).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity sa = shadowOf((Activity) a);
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, sa.getResultCode());
        int chosen = sa.getResultIntent().getIntExtra("posTo", -1);
        assertEquals("Spanish", a.getLanguageAdapter().allItems.get(chosen).name);
        assertEquals(chosen, prefs().getInt("SpinnerValueTo", -1));
        AppRun.await(() -> prefs().getString("translateToRecentLanguages", "").contains("Spanish"));
        assertTrue(prefs().getString("translateToRecentLanguages", "").contains("Spanish"));

        LanguageSearchActivity again = open(1);
        List<LanguageItem> rows2 = again.getLanguageAdapter().items;
        assertEquals("Spanish", rows2.get(1).name);
        assertTrue(type(again, "zzz").isEmpty());
    }
}
