package adapter;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dravotra.translate.voice.app.R;

import java.util.List;

import app.conversation.ConversationItem;
import app.conversation2.MultiTypeDiffCallback;
import app.databinding.ConversationBinding;
import app.dictionary.LanguageConfig;
import conversation.ConversationItemListener;
import models.LanguageItem;

/**
 * Rows of the conversation screen: each entry shows the spoken (or typed) text and its translation
 * with the flags of both languages, in the chat row layouts of the main version (entries of type 1
 * on the left layout, others on the right one). The row buttons hand their action to
 * itemListener (speak) or onItemAction (copy, share); playingPosition marks the row being spoken.
 */
public final class ConversationAdapter extends ListAdapter<ConversationItem, ConversationAdapter.Holder> {
    /**
     * Speak codes 0 and 1 go to itemListener, and codes 2 to 5 (copy, share) go to onItemAction.
     * dispatch splits on ACTION_SPEAK_TRANSLATION, so any new speak code must stay at or below 1.
     */
    public static final int ACTION_SPEAK_SOURCE = 0;
    public static final int ACTION_SPEAK_TRANSLATION = 1;
    public static final int ACTION_COPY_SOURCE = 2;
    public static final int ACTION_COPY_TRANSLATION = 3;
    public static final int ACTION_SHARE_SOURCE = 4;
    public static final int ACTION_SHARE_TRANSLATION = 5;

    public final Activity activity;
    public Handler handler;
    public ConversationItemListener itemListener;
    public ConversationItemListener onItemAction;
    public boolean isPlaying;
    /**
     * -1 means no row is playing; stopPlayback resets to it.
     */
    public int playingPosition = -1;

    public ConversationAdapter(Activity activity) {
        super(new MultiTypeDiffCallback(0));
        this.activity = activity;
    }

    /** Hands the adapter a new list (the activity's short name for submitList). */
    public final void c(List<ConversationItem> items) {
        submitList(items);
    }

    @Override
    public ConversationItem getItem(int position) {
        return super.getItem(position);
    }

    /** Ends the row playback; the listener that started it stops the speech itself. */
    public final void stopPlayback() {
        // The old position is kept before the reset so that row is redrawn without its stop icon.
        // The bounds check skips a row the list no longer holds.
        int position = this.playingPosition;
        this.isPlaying = false;
        this.playingPosition = -1;
        if (position >= 0 && position < getItemCount()) {
            notifyItemChanged(position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only type 1 gets the left layout. Every other type, including unknown ones, gets the
        // right layout.
        return getItem(position).type == 1 ? 1 : 0;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                viewType == 1 ? R.layout.conversation_left_layout : R.layout.conversation_right_layout, parent, false);
        // The final flag is the inverse of viewType: 0 for the left layout, 1 for the right.
        ConversationBinding binding = new ConversationBinding((LinearLayout) view,
                (ImageView) view.findViewById(R.id.copy), (ImageView) view.findViewById(R.id.copyFrom),
                (TextView) view.findViewById(R.id.left_textchat), (AppCompatImageView) view.findViewById(R.id.line_one),
                (AppCompatImageView) view.findViewById(R.id.line_two), (LinearLayout) view.findViewById(R.id.main_item),
                (TextView) view.findViewById(R.id.right_textchat), (ImageView) view.findViewById(R.id.share),
                (ImageView) view.findViewById(R.id.shareFrom), (ImageView) view.findViewById(R.id.speak),
                (ImageView) view.findViewById(R.id.speakFrom), viewType == 1 ? 0 : 1);
        return new Holder(this, binding);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Any exception while binding is swallowed, and the row keeps whatever an earlier bind
        // left in it.
        try {
            holder.bind(getItem(position), position);
        } catch (Exception ignored) {
        }
    }

    /** Hands a row button's action to the listener that handles it. */
    public final void dispatch(int position, int action) {
        ConversationItemListener listener = action <= ACTION_SPEAK_TRANSLATION ? this.itemListener : this.onItemAction;
        // getBindingAdapterPosition gives NO_POSITION (-1) while a row is being removed. The range
        // check drops such clicks, and a null listener drops them too.
        if (listener != null && position >= 0 && position < getItemCount()) {
            listener.onItemAction(getItem(position), position, action);
        }
    }

    /**
     * Listeners are set once per holder and read the position at click time, so they stay correct
     * after rows move.
     */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final ConversationAdapter adapter;
        public final ConversationBinding binding;

        public Holder(ConversationAdapter adapter, ConversationBinding binding) {
            super(binding.root);
            this.adapter = adapter;
            this.binding = binding;
            // As in the main version's holders, speakSource is the button beside the translation.
            binding.speakSource.setOnClickListener(v -> adapter.dispatch(getBindingAdapterPosition(), ACTION_SPEAK_TRANSLATION));
            // This is the mirror of the line above: the button beside the source text sends the
            // source action.
            binding.speakTranslated.setOnClickListener(v -> adapter.dispatch(getBindingAdapterPosition(), ACTION_SPEAK_SOURCE));
            binding.copySource.setOnClickListener(v -> adapter.dispatch(getBindingAdapterPosition(), ACTION_COPY_SOURCE));
            binding.copyTranslated.setOnClickListener(v -> adapter.dispatch(getBindingAdapterPosition(), ACTION_COPY_TRANSLATION));
            binding.shareSource.setOnClickListener(v -> adapter.dispatch(getBindingAdapterPosition(), ACTION_SHARE_SOURCE));
            binding.shareTranslated.setOnClickListener(v -> adapter.dispatch(getBindingAdapterPosition(), ACTION_SHARE_TRANSLATION));
        }

        public void bind(ConversationItem item, int position) {
            binding.sourceText.setText(item.sourceText);
            binding.translatedText.setText(item.translatedText);
            // The newest entry is highlighted by the screen; the playing row shows the stop icon.
            binding.background.setSelected(item.selected);
            // Both conditions must hold, so clearing isPlaying alone removes the stop icon on the
            // next bind.
            boolean playing = adapter.isPlaying && adapter.playingPosition == position;
            binding.speakSource.setImageResource(playing ? R.drawable.stop_speak_blue : R.drawable.ic_placeholder);
            List<LanguageItem> languages = LanguageConfig.getDefaultLanguages();
            // An out-of-range language index leaves the flag view unchanged.
            if (item.sourceLang >= 0 && item.sourceLang < languages.size()) {
                binding.sourceFlag.setImageResource(languages.get(item.sourceLang).flagResId);
            }
            if (item.targetLang >= 0 && item.targetLang < languages.size()) {
                binding.targetFlag.setImageResource(languages.get(item.targetLang).flagResId);
            }
        }
    }
}
