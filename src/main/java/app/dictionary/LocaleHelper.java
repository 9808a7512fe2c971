/*
 * Stores a language tag in the package-named shared preferences and applies it. setLocale saves
 * the tag and updates the given activity's resources in place. wrapContext reads the saved tag
 * back and returns a new context whose configuration carries that locale. Both methods also set
 * the JVM default locale and the layout direction, so a right-to-left tag flips the layout.
 */
package app.dictionary;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import java.util.Locale;

/**
 * The app's locale helper: setLocale stores the language chosen on the language screen
 * and applies it, wrapContext wraps a base context so that the app's resources use it.
 */
public final class LocaleHelper {
    /**
     * Preference key under which the tag is kept; wrapContext and setLocale must use the same key.
     */
    public static final String KEY = "localeCode";

    private LocaleHelper() {
    }

    public static Context wrapContext(Context context) {
        try {
            SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), 0);
            String code = preferences.getString(KEY, "");
            // With nothing stored, the context comes back unchanged and the system locale stays in
            // effect.
            if (TextUtils.isEmpty(code)) {
                return context;
            }
            Locale locale = Locale.forLanguageTag(code);
            Locale.setDefault(locale);
            Configuration configuration = new Configuration(context.getResources().getConfiguration());
            configuration.setLocale(locale);
            configuration.setLayoutDirection(locale);
            return context.createConfigurationContext(configuration);
        } catch (Exception ignored) {
            return context;
        }
    }

    public static void setLocale(Activity activity, String code) {
        // An empty or null code returns here, so nothing is stored or changed for it.
        if (TextUtils.isEmpty(code)) {
            return;
        }
        activity.getSharedPreferences(activity.getPackageName(), 0).edit().putString(KEY, code).apply();
        Locale locale = Locale.forLanguageTag(code);
        Locale.setDefault(locale);
        Resources resources = activity.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        // This changes only this activity's Resources; contexts built later get the locale through
        // wrapContext reading the stored tag.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
