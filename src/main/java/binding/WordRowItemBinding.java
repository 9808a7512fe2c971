package binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of word_row_item, one grammar or spelling finding in the word-correction list.
 */
public final class WordRowItemBinding implements ViewBinding {
    /** The row itself. */
    public final LinearLayout root;
    /** head: the sentence part with the mistake. */
    public final TextView head;
    /** mistake_message. */
    public final TextView mistakeMessage;
    /** mistake_source. */
    public final TextView mistakeSource;
    /** mistakeType. */
    public final TextView mistakeType;
    /** replace: the label over the replacements. */
    public final TextView replace;
    /** rvSub: the suggested replacements. */
    public final RecyclerView rvSub;

    public WordRowItemBinding(LinearLayout root, TextView head, TextView mistakeMessage, TextView mistakeSource,
            TextView mistakeType, TextView replace, RecyclerView rvSub) {
        this.root = root;
        this.head = head;
        this.mistakeMessage = mistakeMessage;
        this.mistakeSource = mistakeSource;
        this.mistakeType = mistakeType;
        this.replace = replace;
        this.rvSub = rvSub;
    }

    /** The row, as the view holder's item view. */

    @Override
    public View getRoot() {
        return root;
    }
}
