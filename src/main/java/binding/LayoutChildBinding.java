/*
 * Holds the views of a daily-use phrase row as plain View references, one per id, without inflate
 * or bind helpers and without implementing ViewBinding. Whoever builds it finds each view and
 * passes it in; code that needs text or image methods has to cast the field to the widget type
 * first.
 */
package binding;

import android.view.View;

/**
 * View binding of a daily-use phrase row (layout_child), built by ChildAdapter.
 */
public final class LayoutChildBinding {
    /** root LinearLayout */
    public final View root;
    /** Copy_img */
    public final View copyImg;
    /** Copy_text */
    public final View copyText;
    /** Copy_txt */
    public final View copyTxt;
    /** Share_img */
    public final View shareImg;
    /** Share_one_id */
    public final View shareOne;
    /** Share_txt */
    public final View shareTxt;
    /** layout_child (speak panel) */
    public final View layoutChild;
    /** root again (layout_child's own root slot) */
    public final View rootLayout;
    /** speak_img */
    public final View speakImg;
    /** speak_one_id */
    public final View speakOne;
    /** speak_text */
    public final View speakText;
    /** translatedDailyUses */
    public final View translatedDailyUses;
    /** translated_panel */
    public final View translatedPanel;
    /** tvChild */
    public final View tvChild;

    /**
     * Fifteen views are stored as given, in parameter order and without null checks; since every
     * parameter is a View, swapping two arguments still compiles, so callers must keep this exact
     * order.
     */
    public LayoutChildBinding(View root, View copyImg, View copyText, View copyTxt, View shareImg, View shareOne, View shareTxt, View layoutChild, View rootLayout, View speakImg, View speakOne, View speakText, View translatedDailyUses, View translatedPanel, View tvChild) {
        this.root = root;
        this.copyImg = copyImg;
        this.copyText = copyText;
        this.copyTxt = copyTxt;
        this.shareImg = shareImg;
        this.shareOne = shareOne;
        this.shareTxt = shareTxt;
        this.layoutChild = layoutChild;
        this.rootLayout = rootLayout;
        this.speakImg = speakImg;
        this.speakOne = speakOne;
        this.speakText = speakText;
        this.translatedDailyUses = translatedDailyUses;
        this.translatedPanel = translatedPanel;
        this.tvChild = tvChild;
    }
}
