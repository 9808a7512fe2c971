/*
 * Shows saved conversations as a diffed list of HistoryEntry rows with one layout.
 * onCreateViewHolder inflates conversation_history_item, checks its child views one by one and
 * wraps them in a HistoryItemViewHolder. onBindViewHolder writes the entry's title and a size line
 * into that binding. The holder reads activity and sharedPrefs from this adapter for its styling.
 */
package app.conversation2;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import binding.ConversationHistoryItemBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.dravotra.translate.voice.app.R;

import app.conversation.HistoryEntry;
import app.listeners.ParamChecks;
import app.ads2.NativeAdManager;
import app.dictionary.ConnectivityHelper;
import views.ViewFinder;
import app.chat.ChatHistoryRef;
import app.billing.SharedPrefsHelper;

public final class HistoryAdapter extends androidx.recyclerview.widget.ListAdapter {
    public final Activity activity;
    /**
     * Left null by the constructor until a caller assigns it.
     */
    public ChatHistoryRef listener;
    public final SharedPrefsHelper sharedPrefs;

    public HistoryAdapter(Activity activity, SharedPrefsHelper sharedPrefsHelper, ConnectivityHelper connectivityHelper, NativeAdManager nativeAdManager) {
        // Uses the same diff callback class as ConversationAdapter, with argument 1 instead of 0.
        super(new MultiTypeDiffCallback(1));
        ParamChecks.checkNotNullParameter(activity, "context");
        ParamChecks.checkNotNullParameter(sharedPrefsHelper, "sharedPrefsHelper");
        ParamChecks.checkNotNullParameter(connectivityHelper, "checkInternetPermission");
        ParamChecks.checkNotNullParameter(nativeAdManager, "smallAdController");
        this.activity = activity;
        this.sharedPrefs = sharedPrefsHelper;
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int i) {
        // The cast relies on onCreateViewHolder, which returns no holder class other than
        // HistoryItemViewHolder.
        HistoryItemViewHolder historyItemViewHolder = (HistoryItemViewHolder) holder;
        HistoryEntry historyEntry = (HistoryEntry) historyItemViewHolder.adapter.getItem(i);
        // The size line is the translationn string followed directly by messageCount, with no
        // separator added; for a label "Translations: " and 5 messages it reads "Translations: 5".
        ConversationHistoryItemBinding binding = historyItemViewHolder.binding;
        ((TextView) binding.conversationTitle).setText(historyEntry.title);
        ((TextView) binding.conversationSize).setText(historyItemViewHolder.adapter.activity.getString(R.string.translationn) + historyEntry.messageCount);
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ParamChecks.checkNotNullParameter(viewGroup, "viewGroup");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.conversation_history_item, viewGroup, false);
        // i2 tracks the id being looked up, so the exception below names the first child view the
        // layout lacks.
        int i2 = R.id.Copy_one_id;
        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.Copy_one_id);
        if (linearLayout != null) {
            i2 = R.id.arrow;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, R.id.arrow);
            if (imageView != null) {
                // The inflated root is cast to LinearLayout and passed to the binding in two
                // positions alongside its children.
                LinearLayout linearLayout2 = (LinearLayout) inflate;
                i2 = R.id.conversation_size;
                TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.conversation_size);
                if (textView != null) {
                    i2 = R.id.conversation_title;
                    TextView textView2 = (TextView) ViewFinder.findChildViewById(inflate, R.id.conversation_title);
                    if (textView2 != null) {
                        i2 = R.id.speak_img;
                        ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.speak_img);
                        if (imageView2 != null) {
                            return new HistoryItemViewHolder(this, new ConversationHistoryItemBinding(linearLayout2, linearLayout, imageView, linearLayout2, textView, textView2, imageView2, 14));
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; e.g. a layout without speak_img fails at the
        // last check, and the message ends with that view's resource name.
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
