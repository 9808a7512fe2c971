package phrases;

/**
 * One daily-use phrase category of PhrasesData.getCategories(): its name and tile icon, the main
 * version's daily-use category titles and drawables.
 */
public final class PhraseCategory {
    public final String name;
    /**
     * A drawable resource id, passed straight to setImageResource by CategoryAdapter.
     */
    public final int iconRes;

    public PhraseCategory(String name, int iconRes) {
        this.name = name;
        this.iconRes = iconRes;
    }
}
