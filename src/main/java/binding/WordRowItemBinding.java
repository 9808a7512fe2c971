package binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of word_row_item, one grammar or spelling finding in the word-correction list. The
 * fields keep the one-letter names SentenceAdapter and SentenceViewHolder read.
 */
public final class WordRowItemBinding implements ViewBinding {
    /** The row itself. */
    public final LinearLayout b;
    /** head: the sentence part with the mistake. */
    public final TextView c;
    /** mistake_message. */
    public final TextView d;
    /** mistake_source. */
    public final TextView e;
    /** mistakeType. */
    public final TextView f;
    /** replace: the label over the replacements. */
    public final TextView g;
    /** rvSub: the suggested replacements. */
    public final RecyclerView h;

    public WordRowItemBinding(LinearLayout root, TextView head, TextView mistakeMessage, TextView mistakeSource,
            TextView mistakeType, TextView replace, RecyclerView rvSub) {
        // The arguments map one-to-one, in order, onto fields b through h. A new view has to take
        // the same position in both the parameter list and the fields.
        this.b = root;
        this.c = head;
        this.d = mistakeMessage;
        this.e = mistakeSource;
        this.f = mistakeType;
        this.g = replace;
        this.h = rvSub;
    }

    /** The row, as the view holder's item view. */
    public LinearLayout j() {
        return b;
    }

    /**
     * Returns the row typed as View. Use j() where the LinearLayout type is needed, such as a view
     * holder.
     */
    @Override
    public View getRoot() {
        return b;
    }
}
