package model;

/**
 * One app (UI) language of AppUtils.languages: id (its position in that list, stored as the
 * "localeLang" preference), flag drawable, localized name, native name, locale code and whether it
 * is the selected one.
 */
public class CountryItem {
    /**
     * id equals the item's position in AppUtils.languages, so reordering that list changes which
     * language a saved "localeLang" selects.
     */
    public int id;
    public int flagResId;
    public String name;
    public String originalName;
    public String code;
    public boolean selected;

    public CountryItem(int id, int flagResId, String name, String originalName, String code, boolean selected) {
        this.id = id;
        this.flagResId = flagResId;
        this.name = name;
        this.originalName = originalName;
        this.code = code;
        this.selected = selected;
    }
}
