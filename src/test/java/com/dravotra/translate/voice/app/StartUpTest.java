package com.dravotra.translate.voice.app;

import android.app.Activity;
import android.content.SharedPreferences;

import androidx.recyclerview.widget.RecyclerView;

import com.dravotra.translate.voice.app.activities.LanguageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import model.CountryItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs 1-3: the first start goes through the language picker to the home screen; the next goes straight home. */
@RunWith(RobolectricTestRunner.class)
public class StartUpTest {

    @Test
    public void firstStartPicksSpanishThenOpensHome() {
        AppRun run = new AppRun();
        Activity first = run.launch();
        assertTrue(first instanceof LanguageActivity);
        LanguageActivity picker = (LanguageActivity) first;

        RecyclerView list = picker.binding.recyclerView;
        List<?> languages = ((androidx.recyclerview.widget.ListAdapter<?, ?>) list.getAdapter()).getCurrentList();
        int spanish = -1;
        for (int i = 0; i < languages.size(); i++) {
            if (((CountryItem) languages.get(i)).name.equals("Spanish")) {
                spanish = i;
            }
        }
        list.scrollToPosition(spanish);
        run.settle();
        list.findViewHolderForAdapterPosition(spanish).itemView.performClick();
        picker.binding.doneButton.performClick();

        Activity home = run.start(run.settle());
        assertTrue(home instanceof MainActivity);
        SharedPreferences prefs = home.getSharedPreferences(home.getPackageName(), 0);
        assertEquals(81, prefs.getInt("Alphabets", -1));
        assertEquals("es", home.getResources().getConfiguration().getLocales().get(0).getLanguage());

        // The second start skips the picker
        assertTrue(new AppRun().launch() instanceof MainActivity);
    }
}
