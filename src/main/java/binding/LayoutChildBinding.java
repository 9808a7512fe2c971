package binding;

import android.view.View;

/**
 * View binding of a daily-use phrase row (layout_child), built by ChildAdapter;
 * fields in constructor order a..o.
 */
public final class LayoutChildBinding {
    /** root LinearLayout */
    public final View a;
    /** Copy_img */
    public final View b;
    /** Copy_text */
    public final View c;
    /** Copy_txt */
    public final View d;
    /** Share_img */
    public final View e;
    /** Share_one_id */
    public final View f;
    /** Share_txt */
    public final View g;
    /** layout_child (speak panel) */
    public final View h;
    /** root again (layout_child's own root slot) */
    public final View i;
    /** speak_img */
    public final View j;
    /** speak_one_id */
    public final View k;
    /** speak_text */
    public final View l;
    /** translatedDailyUses */
    public final View m;
    /** translated_panel */
    public final View n;
    /** tvChild */
    public final View o;

    public LayoutChildBinding(View a, View b, View c, View d, View e, View f, View g, View h, View i, View j, View k, View l, View m, View n, View o) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
    }
}
