package model;

/**
 * One daily-use category of AppUtils.items, shown as a tile by DailyUsesAdapter: title, icon
 * drawable and id (its position, used as the 1-based itemPos of the expand screen minus one).
 */
public class CategoryItem {
    public String title;
    public int iconRes;
    public int id;

    public CategoryItem(String title, int iconRes, int id) {
        this.title = title;
        this.iconRes = iconRes;
        this.id = id;
    }
}
