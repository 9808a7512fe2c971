/*
 * Shows a conversation as a diffed list of ConversationItem rows in two layouts. getItemViewType
 * sends items whose type is 1 to view type 1 and everything else to 0. onCreateViewHolder inflates
 * conversation_right_layout for view type 0 and wraps it in a RightMessageViewHolder; for any
 * other view type it inflates conversation_left_layout and wraps it in a ConversationViewHolder.
 * onBindViewHolder then calls bind(position) on whichever holder class it receives. The holders
 * read this adapter's public fields (activity, sharedPrefs, appColor) to style themselves, and the
 * constructor sets every field except listener.
 */
package app.conversation2;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.dravotra.translate.voice.app.R;

import colors.ColorResolver;
import app.conversation.ConversationItem;
import app.listeners.ParamChecks;
import app.dictionary.ClipboardCopier;
import views.ViewFinder;
import app.databinding.ConversationBinding;
import translate.ui.ChatMessageSender;
import app.billing.SharedPrefsHelper;

/**
 * Rows come from ListAdapter's current list, so the contents change only through list submission,
 * compared by the diff callback given in the constructor.
 */
public final class ConversationAdapter extends androidx.recyclerview.widget.ListAdapter {
    public final Activity activity;
    /**
     * Resolved once in the constructor; RightMessageViewHolder tints its action icons with it in
     * light mode.
     */
    public final int appColor;
    public final ClipboardCopier copyController;
    /**
     * Not set by the constructor and stays null until a caller assigns it.
     */
    public ChatMessageSender listener;
    public final SharedPrefsHelper sharedPrefs;

    public ConversationAdapter(Activity activity, SharedPrefsHelper sharedPrefsHelper, ClipboardCopier clipboardCopier) {
        // HistoryAdapter uses the same MultiTypeDiffCallback class with argument 1; this adapter
        // passes 0.
        super(new MultiTypeDiffCallback(0));
        ParamChecks.checkNotNullParameter(activity, "context");
        ParamChecks.checkNotNullParameter(sharedPrefsHelper, "sharedPrefsHelper");
        ParamChecks.checkNotNullParameter(clipboardCopier, "copyController");
        this.activity = activity;
        this.sharedPrefs = sharedPrefsHelper;
        this.copyController = clipboardCopier;
        // Colours are resolved against the activity, so they come from its resources.
        int red = ColorResolver.getColor(activity, R.color.app_color);
        this.appColor = red;
        ColorResolver.getColor(activity, R.color.orange);
    }

    @Override // androidx.recyclerview.widget.s0
    public final int getItemViewType(int i) {
        // Example: an item with type 1 yields view type 1 and the left layout; type 0, 2 or any
        // other value yields view type 0 and the right layout.
        return ((ConversationItem) getItem(i)).type != 1 ? 0 : 1;
    }

    @Override // androidx.recyclerview.widget.s0
    public final void onBindViewHolder(ViewHolder holder, int i) {
        // Any exception from bind is caught and dropped, so a row whose bind fails keeps whatever
        // an earlier bind left in its views instead of ending the app.
        try {
            // Dispatch is by holder class, not by view type; a holder of any other class is left
            // as it is.
            if (holder instanceof ConversationViewHolder) {
                ((ConversationViewHolder) holder).bind(i);
            } else if (holder instanceof RightMessageViewHolder) {
                ((RightMessageViewHolder) holder).bind(i);
            }
        } catch (Exception e) {
        }
    }

    @Override // androidx.recyclerview.widget.s0
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ParamChecks.checkNotNullParameter(viewGroup, "viewGroup");
        // View type 0, meaning every item whose type is not 1, uses the right-hand layout.
        if (i == 0) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.conversation_right_layout, viewGroup, false);
            // i2 always holds the id of the view being looked up. When a lookup returns null, the
            // code after the nested checks can name exactly that view; for example, a layout
            // without speakFrom passes every earlier check and reports speakFrom.
            int i2 = R.id.copy;
            // Each result is null-checked before the next lookup, so the chain stops at the first
            // view the layout lacks.
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, R.id.copy);
            if (imageView != null) {
                i2 = R.id.copyFrom;
                ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.copyFrom);
                if (imageView2 != null) {
                    i2 = R.id.left_textchat;
                    TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.left_textchat);
                    if (textView != null) {
                        i2 = R.id.line_one;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(inflate, R.id.line_one);
                        if (appCompatImageView != null) {
                            i2 = R.id.line_two;
                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.findChildViewById(inflate, R.id.line_two);
                            if (appCompatImageView2 != null) {
                                i2 = R.id.main_item;
                                LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.main_item);
                                if (linearLayout != null) {
                                    i2 = R.id.right_red_bg_id;
                                    LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.right_red_bg_id);
                                    if (linearLayout2 != null) {
                                        i2 = R.id.right_textchat;
                                        TextView textView2 = (TextView) ViewFinder.findChildViewById(inflate, R.id.right_textchat);
                                        if (textView2 != null) {
                                            i2 = R.id.share;
                                            ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.share);
                                            if (imageView3 != null) {
                                                i2 = R.id.shareFrom;
                                                ImageView imageView4 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.shareFrom);
                                                if (imageView4 != null) {
                                                    i2 = R.id.speak;
                                                    ImageView imageView5 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.speak);
                                                    if (imageView5 != null) {
                                                        i2 = R.id.speakFrom;
                                                        ImageView imageView6 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.speakFrom);
                                                        if (imageView6 != null) {
                                                            // Only when all twelve child views exist is the root
                                                            // cast to LinearLayout and handed, with them, to a
                                                            // new ConversationBinding.
                                                            LinearLayout linearLayout3 = (LinearLayout) inflate;
                                                            return new RightMessageViewHolder(this, new ConversationBinding(linearLayout3, imageView, imageView2, textView, appCompatImageView, appCompatImageView2, linearLayout, textView2, imageView3, imageView4, imageView5, imageView6, 1));
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only after some lookup returned null. getResourceName turns the stored id
            // into its full resource name, so the exception names the view that is absent.
            String resourceName = inflate.getResources().getResourceName(i2);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Every view type other than 0 lands here and gets the left-hand layout, checked view by
        // view in the same order as above.
        View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.conversation_left_layout, viewGroup, false);
        int i3 = R.id.copy;
        ImageView imageView7 = (ImageView) ViewFinder.findChildViewById(inflate2, R.id.copy);
        if (imageView7 != null) {
            i3 = R.id.copyFrom;
            ImageView imageView8 = (ImageView) ViewFinder.findChildViewById(inflate2, R.id.copyFrom);
            if (imageView8 != null) {
                i3 = R.id.left_textchat;
                TextView textView3 = (TextView) ViewFinder.findChildViewById(inflate2, R.id.left_textchat);
                if (textView3 != null) {
                    i3 = R.id.line_one;
                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewFinder.findChildViewById(inflate2, R.id.line_one);
                    if (appCompatImageView3 != null) {
                        i3 = R.id.line_two;
                        AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewFinder.findChildViewById(inflate2, R.id.line_two);
                        if (appCompatImageView4 != null) {
                            i3 = R.id.main_item;
                            LinearLayout linearLayout4 = (LinearLayout) ViewFinder.findChildViewById(inflate2, R.id.main_item);
                            if (linearLayout4 != null) {
                                i3 = R.id.right_red_bg_id;
                                LinearLayout linearLayout5 = (LinearLayout) ViewFinder.findChildViewById(inflate2, R.id.right_red_bg_id);
                                if (linearLayout5 != null) {
                                    i3 = R.id.right_textchat;
                                    TextView textView4 = (TextView) ViewFinder.findChildViewById(inflate2, R.id.right_textchat);
                                    if (textView4 != null) {
                                        i3 = R.id.share;
                                        ImageView imageView9 = (ImageView) ViewFinder.findChildViewById(inflate2, R.id.share);
                                        if (imageView9 != null) {
                                            i3 = R.id.shareFrom;
                                            ImageView imageView10 = (ImageView) ViewFinder.findChildViewById(inflate2, R.id.shareFrom);
                                            if (imageView10 != null) {
                                                i3 = R.id.speak;
                                                ImageView imageView11 = (ImageView) ViewFinder.findChildViewById(inflate2, R.id.speak);
                                                if (imageView11 != null) {
                                                    i3 = R.id.speakFrom;
                                                    ImageView imageView12 = (ImageView) ViewFinder.findChildViewById(inflate2, R.id.speakFrom);
                                                    if (imageView12 != null) {
                                                        LinearLayout linearLayout6 = (LinearLayout) inflate2;
                                                        // Same binding shape as the right-hand branch, built
                                                        // from the left layout and given to
                                                        // ConversationViewHolder instead.
                                                        return new ConversationViewHolder(this, new ConversationBinding(linearLayout6, imageView7, imageView8, textView3, appCompatImageView3, appCompatImageView4, linearLayout4, textView4, imageView9, imageView10, imageView11, imageView12, 0));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // As above, i3 names the first child view that was missing from the left layout.
        String resourceName2 = inflate2.getResources().getResourceName(i3);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
    }
}
