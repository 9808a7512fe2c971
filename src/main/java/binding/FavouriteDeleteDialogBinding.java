/*
 * Holds typed references to the views of the favourite_delete_dialog layout and creates them by
 * inflating it. inflate checks six children in order through ViewFinder. It throws naming the
 * first missing id, or passes them all to the constructor. The constructor keeps each view under
 * its original name and a second alias, so for example cancelText and transBtnNo are the same
 * TextView.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.dravotra.translate.voice.app.R;

import views.ViewFinder;

public final class FavouriteDeleteDialogBinding {
    public final LinearLayout buttonLayout;

    public final CardView cardBg;

    public final TextView confirmTxt;

    public final TextView historyTxt;

    public final LinearLayout rootView;

    public final TextView transBtnNo;

    public final TextView transBtnYes;

    // Names the chat-history and favourites fragments use for the same views.
    public final LinearLayout root;

    public final CardView cardView;

    public final TextView titleText;

    public final TextView messageText;

    public final TextView cancelText;

    public final TextView deleteText;

    public FavouriteDeleteDialogBinding(LinearLayout rootView, LinearLayout buttonLayout, CardView cardBg,
            TextView confirmTxt, TextView historyTxt, TextView transBtnNo, TextView transBtnYes, int variant) {
        this.rootView = rootView;
        this.buttonLayout = buttonLayout;
        this.cardBg = cardBg;
        this.confirmTxt = confirmTxt;
        this.historyTxt = historyTxt;
        this.transBtnNo = transBtnNo;
        this.transBtnYes = transBtnYes;
        this.root = rootView;
        this.cardView = cardBg;
        this.titleText = confirmTxt;
        this.messageText = historyTxt;
        this.cancelText = transBtnNo;
        this.deleteText = transBtnYes;
    }

    /**
     * Inflates with a null parent, so the root comes back unattached and its own layout attributes
     * have no parent to build layout params from.
     */
    public static FavouriteDeleteDialogBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.favourite_delete_dialog, null, false);
        // i tracks the id of the lookup in progress; note that the field historyTxt is found under
        // the id history_txt_id, not a matching name.
        int i = R.id.buttonLayout;
        LinearLayout buttonLayout = (LinearLayout) ViewFinder.find(rootView, R.id.buttonLayout);
        if (buttonLayout != null) {
            i = R.id.cardBg;
            CardView cardBg = (CardView) ViewFinder.find(rootView, R.id.cardBg);
            if (cardBg != null) {
                i = R.id.confirmTxt;
                TextView confirmTxt = (TextView) ViewFinder.find(rootView, R.id.confirmTxt);
                if (confirmTxt != null) {
                    i = R.id.history_txt_id;
                    TextView historyTxt = (TextView) ViewFinder.find(rootView, R.id.history_txt_id);
                    if (historyTxt != null) {
                        i = R.id.trans_btn_no;
                        TextView transBtnNo = (TextView) ViewFinder.find(rootView, R.id.trans_btn_no);
                        if (transBtnNo != null) {
                            i = R.id.trans_btn_yes;
                            TextView transBtnYes = (TextView) ViewFinder.find(rootView, R.id.trans_btn_yes);
                            if (transBtnYes != null) {
                                // The inflated root must be a LinearLayout; otherwise this cast
                                // throws ClassCastException instead of the missing-view error.
                                return new FavouriteDeleteDialogBinding((LinearLayout) rootView, buttonLayout, cardBg, confirmTxt, historyTxt, transBtnNo, transBtnYes, 1);
                            }
                        }
                    }
                }
            }
        }
        // Example: with confirmTxt absent, i stays R.id.confirmTxt and the message ends with its
        // full resource name, package:id/confirmTxt.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
