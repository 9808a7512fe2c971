package texteditor;

/** One font of the text editor's font list: display name, font resource and whether it is chosen. */
public final class FontItem {
    public final String name;
    public final int fontRes;
    /**
     * The font dialog sets this on every item, so only the picked one stays true.
     */
    public boolean selected;

    public FontItem(String name, int fontRes, boolean selected) {
        this.name = name;
        this.fontRes = fontRes;
        this.selected = selected;
    }
}
