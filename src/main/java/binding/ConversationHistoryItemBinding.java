package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of conversation_history_item, one saved chat in the history list. The fields keep
 * the one-letter names HistoryAdapter and HistoryItemViewHolder read.
 */
public final class ConversationHistoryItemBinding implements ViewBinding {
    /** The row itself. */
    public final LinearLayout b;
    /** Copy_one_id. */
    public final LinearLayout c;
    /** conversation_size: "Translations: n". */
    public final TextView d;
    /** arrow. */
    public final ImageView e;
    /** The row again, as the clickable background. */
    public final LinearLayout f;
    /** conversation_title. */
    public final TextView g;
    /** speak_img. */
    public final ImageView h;

    /** The last argument is the layout tag of the merged holder this class replaces; it is not kept. */
    public ConversationHistoryItemBinding(LinearLayout root, LinearLayout copyOneId, ImageView arrow, LinearLayout background,
            TextView conversationSize, TextView conversationTitle, ImageView speakImg, int tag) {
        this.b = root;
        this.c = copyOneId;
        this.e = arrow;
        this.f = background;
        // Fields are not filled in parameter order: conversationSize goes to d and arrow goes to
        // e, as the field letters require.
        this.d = conversationSize;
        this.g = conversationTitle;
        this.h = speakImg;
    }

    /** The row, as the view holder's item view. */
    public LinearLayout j() {
        // Returns the same view as getRoot(), typed as LinearLayout for callers that need the
        // concrete type.
        return b;
    }

    @Override
    public View getRoot() {
        return b;
    }
}
