package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of conversation_history_item, one saved chat in the history list.
 */
public final class ConversationHistoryItemBinding implements ViewBinding {
    /** The row itself. */
    public final LinearLayout root;
    /** Copy_one_id. */
    public final LinearLayout copyOneId;
    /** conversation_size: "Translations: n". */
    public final TextView conversationSize;
    /** arrow. */
    public final ImageView arrow;
    /** The row again, as the clickable background. */
    public final LinearLayout background;
    /** conversation_title. */
    public final TextView conversationTitle;
    /** speak_img. */
    public final ImageView speakImg;

    /** The last argument is the layout tag of the merged holder this class replaces; it is not kept. */
    public ConversationHistoryItemBinding(LinearLayout root, LinearLayout copyOneId, ImageView arrow, LinearLayout background,
            TextView conversationSize, TextView conversationTitle, ImageView speakImg, int tag) {
        this.root = root;
        this.copyOneId = copyOneId;
        this.arrow = arrow;
        this.background = background;
        this.conversationSize = conversationSize;
        this.conversationTitle = conversationTitle;
        this.speakImg = speakImg;
    }

    /** The row, as the view holder's item view. */

    @Override
    public View getRoot() {
        return root;
    }
}
