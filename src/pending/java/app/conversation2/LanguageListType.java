package app.conversation2;

import java.util.ArrayList;

import ac.LanguageItem;
import eb.TypeTokenBase;

/**
 * This concrete subclass records ArrayList<LanguageItem> as its superclass type argument, which
 * stays readable at runtime.
 */
public final class LanguageListType extends TypeTokenBase<ArrayList<LanguageItem>> {
    public LanguageListType() {
        super();
    }
}
