/*
 * Holds typed references to a screen's root layout, header layout, footer layout and RecyclerView,
 * exposing each under a second or third field name.
 */
package binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ConversationHistoryBinding {
    public final RelativeLayout header;

    public final LinearLayout footerLayout;

    public final RecyclerView recyclerView;

    public final RelativeLayout rootView;

    // Names the fragments and CallbackDispatcher use for the same views.
    public final RelativeLayout root;

    public final RelativeLayout container;

    public final LinearLayout emptyView;

    public final RecyclerView listLayout;

    public final RecyclerView contentView;

    /**
     * root repeats rootView, container repeats header, emptyView repeats footerLayout, and both
     * listLayout and contentView repeat recyclerView, so every alias follows its argument.
     */
    public ConversationHistoryBinding(RelativeLayout rootView, RelativeLayout header, LinearLayout footerLayout,
            RecyclerView recyclerView) {
        this.rootView = rootView;
        this.header = header;
        this.footerLayout = footerLayout;
        this.recyclerView = recyclerView;
        this.root = rootView;
        this.container = header;
        this.emptyView = footerLayout;
        this.listLayout = recyclerView;
        this.contentView = recyclerView;
    }
}
