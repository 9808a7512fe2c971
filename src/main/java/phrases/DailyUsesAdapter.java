package phrases;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dravotra.translate.voice.app.R;

import java.util.ArrayList;
import java.util.List;

import app.dictionary.AppUtils;
import app.dictionary.DictionaryHelper;

import models.Language;

import storage.AppPreferences;

import utils.ClipboardHelper;
import utils.LanguageUtils;
import tts.TextToSpeechHelper;

/**
 * The phrases of one category on the main version's daily-use row layout (layout_child): the
 * phrase in the first daily language, its translation in the second, and speak, copy and share
 * for the translation. One row plays at a time; playingPosition is that row, -1 when none.
 */
public final class DailyUsesAdapter extends RecyclerView.Adapter<DailyUsesAdapter.PhraseHolder> {
    public final Activity activity;
    public final ClipboardHelper clipboard;
    public final TextToSpeechHelper textToSpeech;
    public final AppPreferences prefs;
    /**
     * setItems copies the given phrases in, so later changes to the caller's list do not reach the
     * adapter.
     */
    public final ArrayList<PhraseItem> items = new ArrayList<>();
    public int playingPosition = -1;

    public DailyUsesAdapter(Activity activity, ClipboardHelper clipboard, TextToSpeechHelper textToSpeech, AppPreferences prefs) {
        this.activity = activity;
        this.clipboard = clipboard;
        this.textToSpeech = textToSpeech;
        this.prefs = prefs;
    }

    /**
     * Stops speech and forgets the playing row before the rows go. Nothing is redrawn here, so
     * callers must notify the adapter.
     */
    public final void clear() {
        this.textToSpeech.stop();
        this.playingPosition = -1;
        this.items.clear();
    }

    /**
     * Replaces the rows without notifying the adapter; the caller must redraw.
     */
    public final void setItems(List<PhraseItem> phrases) {
        this.items.clear();
        this.items.addAll(phrases);
    }

    public final PhraseItem getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final PhraseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = this.activity.getLayoutInflater().inflate(R.layout.layout_child, parent, false);
        return new PhraseHolder(this, view);
    }

    @Override
    public final void onBindViewHolder(PhraseHolder holder, int position) {
        // Icon and label come from the item on every bind, so a recycled view never keeps another
        // row's stop state.
        PhraseItem item = this.items.get(position);
        holder.phraseText.setText(item.text);
        holder.translationText.setText(item.translation);
        holder.speakIcon.setImageResource(item.isPlaying ? R.drawable.stop_speak_blackk : R.drawable.stop_speak_black);
        holder.speakText.setText(this.activity.getString(item.isPlaying ? R.string.stop_speak : R.string.speak));
    }

    /** Reads the row's translation aloud in the second daily language, or stops it when playing. */
    public final void speak(int position) {
        PhraseItem item = this.items.get(position);
        // A row playing before stops and is redrawn, so at most one row shows the stop state
        int previous = this.playingPosition;
        // Checked against the size because the list may have shrunk since playingPosition was set.
        if (previous != -1 && previous != position && previous < this.items.size()) {
            this.items.get(previous).isPlaying = false;
            notifyItemChanged(previous);
        }
        // A second tap on the playing row stops it. playingPosition keeps its old value, which the
        // checks above tolerate.
        if (item.isPlaying) {
            item.isPlaying = false;
            this.textToSpeech.stop();
            notifyItemChanged(position);
            return;
        }
        // The voice is always the second daily language. An empty speakAbbr or a blank translation
        // ends here with a toast, and the row does not play.
        Language language = (Language) LanguageUtils.getLanguages().get(this.prefs.getDailySecondLangIndex());
        if (language.speakAbbr.equals("") || item.translation.trim().isEmpty()) {
            AppUtils.showToast(this.activity, this.activity.getString(R.string.not_speak));
            return;
        }
        DictionaryHelper.logAnalyticsEvent(this.activity, "Daily_Output_Speak_Click");
        // The row is marked and redrawn before speech starts, so the stop state shows at once.
        item.isPlaying = true;
        this.playingPosition = position;
        notifyItemChanged(position);
        // The completion finds the item again with indexOf, since rows may move or be replaced
        // while it speaks. A row already stopped or no longer in the list is left alone.
        this.textToSpeech.speak(item.translation.trim(), language.speakAbbr, this.prefs.getSpeechSpeed(), () -> {
            if (item.isPlaying) {
                item.isPlaying = false;
                int index = this.items.indexOf(item);
                if (index != -1) {
                    notifyItemChanged(index);
                }
            }
        });
    }

    /** Copies the row's translation, or tells that there is nothing to copy. */
    public final void copy(int position) {
        // Trimmed, so a translation of only whitespace counts as empty. The click is logged even
        // then.
        String translation = this.items.get(position).translation.trim();
        DictionaryHelper.logAnalyticsEvent(this.activity, "Daily_Output_Copy_Click");
        if (translation.isEmpty()) {
            AppUtils.showToast(this.activity, this.activity.getString(R.string.not_copy));
            return;
        }
        this.clipboard.copy(translation);
        AppUtils.showCopyToast(this.activity);
    }

    /** Shares the row's translation as plain text. */
    public final void share(int position) {
        String translation = this.items.get(position).translation.trim();
        if (translation.isEmpty()) {
            AppUtils.showToast(this.activity, this.activity.getString(R.string.not_found_for_share));
            return;
        }
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, translation);
        // When no app can take the share, nothing happens and no toast is shown.
        if (shareIntent.resolveActivity(this.activity.getPackageManager()) != null) {
            this.activity.startActivity(Intent.createChooser(shareIntent, "Share Text"));
        }
    }

    public static final class PhraseHolder extends RecyclerView.ViewHolder {
        public final TextView phraseText;
        public final TextView translationText;
        public final ImageView speakIcon;
        public final TextView speakText;

        /**
         * Colours are fixed when the holder is made. The translation, speak label and icon are
         * white in both themes.
         */
        public PhraseHolder(DailyUsesAdapter adapter, View view) {
            super(view);
            this.phraseText = view.findViewById(R.id.tvChild);
            this.translationText = view.findViewById(R.id.translatedDailyUses);
            this.speakIcon = view.findViewById(R.id.speak_img);
            this.speakText = view.findViewById(R.id.speak_text);
            // The same colours as the main version's daily-use rows
            LinearLayout panel = view.findViewById(R.id.translated_panel);
            int white = ContextCompat.getColor(adapter.activity, R.color.white);
            if (adapter.prefs.isDarkTheme()) {
                this.phraseText.setTextColor(white);
                panel.setBackground(ContextCompat.getDrawable(adapter.activity, R.drawable.bg_w_dark));
            } else {
                this.phraseText.setTextColor(ContextCompat.getColor(adapter.activity, R.color.black));
                panel.setBackground(ContextCompat.getDrawable(adapter.activity, R.drawable.bg_blue));
            }
            this.translationText.setTextColor(white);
            this.speakText.setTextColor(white);
            this.speakIcon.setColorFilter(white);
            // The action index picks the work in onRow: 0 speak, 1 copy, 2 share.
            view.findViewById(R.id.speak_one_id).setOnClickListener(v -> onRow(adapter, 0));
            view.findViewById(R.id.Copy_text).setOnClickListener(v -> onRow(adapter, 1));
            view.findViewById(R.id.Share_one_id).setOnClickListener(v -> onRow(adapter, 2));
        }

        private void onRow(DailyUsesAdapter adapter, int action) {
            // Position at tap time. A row being removed gives NO_POSITION and the tap is dropped.
            int position = getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            if (action == 0) {
                adapter.speak(position);
            } else if (action == 1) {
                adapter.copy(position);
            } else {
                adapter.share(position);
            }
        }
    }
}
