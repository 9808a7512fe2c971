/*
 * Fixes ArrayList<LanguageItem> as TypeReference's type argument, which stays readable through the
 * class's generic superclass at runtime.
 */
package app.conversation2;

import java.util.ArrayList;

import models.LanguageItem;
import json.TypeReference;

public final class LanguageListType extends TypeReference<ArrayList<LanguageItem>> {
    public LanguageListType() {
        super();
    }
}
