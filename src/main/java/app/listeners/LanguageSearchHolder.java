/*
 * Holds a single final reference to a LanguageSearchActivity and adds no behavior of its own.
 */
package app.listeners;

import com.dravotra.translate.voice.app.activities.LanguageSearchActivity;

public final class LanguageSearchHolder {
    public final LanguageSearchActivity activity;

    public LanguageSearchHolder(LanguageSearchActivity languageSearchActivity) {
        this.activity = languageSearchActivity;
    }
}
