package utils;

import android.content.Context;

import com.dravotra.translate.voice.app.R;

import java.util.ArrayList;

import phrases.PhraseCategory;
import phrases.PhraseItem;

/**
 * The phrase book of the daily-use phrase screens: the main version's ten daily-use categories
 * (titles, tile icons and the English phrases of its string resources). Each category's phrases
 * are kept joined by "#@", the form they are sent to the translation server in; phraseItems holds
 * the translated list of the category on screen.
 */
public final class PhrasesData {
    /**
     * Static, so it outlives any single screen that fills it.
     */
    public static final ArrayList<PhraseItem> phraseItems = new ArrayList<>();
    public static final ArrayList<PhraseCategory> categories = new ArrayList<>();
    /**
     * Set only after the categories and the ten phrase strings are all filled; once true,
     * getCategories does no further loading.
     */
    public static boolean isLoaded;
    public static String firstCategoryPhrases = "";
    public static String secondCategoryPhrases = "";
    public static String thirdCategoryPhrases = "";
    public static String fourthCategoryPhrases = "";
    public static String fifthCategoryPhrases = "";
    public static String sixthCategoryPhrases = "";
    public static String seventhCategoryPhrases = "";
    public static String eighthCategoryPhrases = "";
    public static String ninthCategoryPhrases = "";
    public static String tenthCategoryPhrases = "";

    /**
     * Per category: title, icon and its ten phrases, in the order of the main version's
     * DailyUsesFragment (its "...b", "...z" ... phrase strings, which it sends for translation too).
     */
    public static final int[][] CATEGORY_RESOURCES = {
        {R.string.apologize, R.drawable.apologise, R.string.b2b, R.string.b3b, R.string.b4b, R.string.b5b, R.string.b7b, R.string.b8b, R.string.b9b, R.string.b10b, R.string.b11b, R.string.b12b},
        {R.string.appointment, R.drawable.appointment, R.string.z2z, R.string.z3z, R.string.z4z, R.string.z5z, R.string.z6z, R.string.z7z, R.string.z9z, R.string.z10z, R.string.z11z, R.string.z12z},
        {R.string.ask, R.drawable.asking_help, R.string.a2a, R.string.a3a, R.string.a4a, R.string.a5a, R.string.a6a, R.string.a7a, R.string.a8a, R.string.a9a, R.string.a10a, R.string.a11a},
        {R.string.banking, R.drawable.banking, R.string.m2m, R.string.m3m, R.string.m4m, R.string.m5m, R.string.m6m, R.string.m7m, R.string.m8m, R.string.m9m, R.string.m10m, R.string.m11m},
        {R.string.business, R.drawable.business, R.string.s2s, R.string.s3s, R.string.s4s, R.string.s5s, R.string.s6s, R.string.s7s, R.string.s8s, R.string.s9s, R.string.s10s, R.string.s11s},
        {R.string.customr_service, R.drawable.customer_services, R.string.cv2c, R.string.cv3c, R.string.cv4c, R.string.cv5c, R.string.cv6c, R.string.cv7c, R.string.cv8c, R.string.cv9c, R.string.cv10c, R.string.cv11c},
        {R.string.cv, R.drawable.cv, R.string.e2e, R.string.e3e, R.string.e4e, R.string.e5e, R.string.e6e, R.string.e7e, R.string.e8e, R.string.e9e, R.string.e10e, R.string.e11e},
        {R.string.graphs, R.drawable.graph, R.string.p1p, R.string.p2p, R.string.p3p, R.string.p4p, R.string.p5p, R.string.p6p, R.string.p7p, R.string.p8p, R.string.p9p, R.string.p10p},
        {R.string.reservation, R.drawable.reservation, R.string.f2f, R.string.f3f, R.string.f4f, R.string.f5f, R.string.f6f, R.string.f7f, R.string.f8f, R.string.f9f, R.string.f10f, R.string.cv19c},
        {R.string.invitation, R.drawable.invitation, R.string.d2d, R.string.d3d, R.string.d4d, R.string.d5d, R.string.d6d, R.string.d7d, R.string.d8d, R.string.d9d, R.string.d10d, R.string.d11d},
    };

    private PhrasesData() {
    }

    /** The categories, read from the resources on the first call together with the phrases. */
    public static ArrayList<PhraseCategory> getCategories(Context context) {
        // Loads on the first call only; later calls ignore the context and return the same list.
        if (!isLoaded) {
            // Phrases are collected here first, then copied into the ten named fields below.
            String[] phrases = new String[CATEGORY_RESOURCES.length];
            for (int i = 0; i < CATEGORY_RESOURCES.length; i++) {
                int[] resources = CATEGORY_RESOURCES[i];
                // Index 0 of each row is the title string and index 1 the tile drawable; neither
                // is a phrase.
                categories.add(new PhraseCategory(context.getString(resources[0]), resources[1]));
                StringBuilder joined = new StringBuilder();
                // Phrases start at index 2. With 12 entries per row, that gives ten phrases joined
                // by nine "#@" separators, e.g. "Hi#@Thanks".
                for (int j = 2; j < resources.length; j++) {
                    if (j > 2) {
                        joined.append("#@");
                    }
                    // Strings are read in the context's current locale. A later language change
                    // does not reload them, because isLoaded stays true.
                    joined.append(context.getString(resources[j]));
                }
                phrases[i] = joined.toString();
            }
        // Fixed to ten rows: with fewer rows in CATEGORY_RESOURCES, phrases[9] throws, and an
        // added row gets no field.
        firstCategoryPhrases = phrases[0];
        secondCategoryPhrases = phrases[1];
        thirdCategoryPhrases = phrases[2];
        fourthCategoryPhrases = phrases[3];
        fifthCategoryPhrases = phrases[4];
        sixthCategoryPhrases = phrases[5];
        seventhCategoryPhrases = phrases[6];
        eighthCategoryPhrases = phrases[7];
        ninthCategoryPhrases = phrases[8];
        tenthCategoryPhrases = phrases[9];
            // Set last, so an exception while reading a string leaves it false and the next call
            // loads again.
            isLoaded = true;
        }
        return categories;
    }
}
