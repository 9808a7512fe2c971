/*
 * Adapter for the replacement suggestions of one mistake, with each row showing one replacement
 * string. The list is the mistake's own replacements list, held by reference. index records where
 * that mistake sits in the activity's words list, so a click can remove it.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravotra.translate.voice.app.R;
import com.dravotra.translate.voice.app.activities.WordCorrectionActivity;

import java.util.ArrayList;

import app.models.SentenceModel;

public final class ReplacementAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final WordCorrectionActivity activity;
    /**
     * Position of the mistake's row in the activity's word list; read by ClickHandler.
     */
    public final int index;
    public final ArrayList replacements;
    /**
     * Source of the mistake's start and length, which ClickHandler uses to cut the mistake from
     * the checked text.
     */
    public final SentenceModel sentence;

    public ReplacementAdapter(WordCorrectionActivity wordCorrectionActivity, SentenceModel sentenceModel, int index) {
        Intrinsics.checkNotNullParameter(sentenceModel, "sentenceModel");
        this.activity = wordCorrectionActivity;
        this.replacements = sentenceModel.replacements;
        this.sentence = sentenceModel;
        this.index = index;
    }

    public int getItemCount() {
        ArrayList replacements = this.replacements;
        // A mistake with no replacement list shows zero rows.
        return replacements != null ? replacements.size() : 0;
    }

    /**
     * Binding errors are swallowed, leaving the row's text as it was.
     */
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        try {
            if (viewHolder instanceof ReplacementViewHolder) {
                TextView textView = ((ReplacementViewHolder) viewHolder).text;
                ArrayList replacements = this.replacements;
                Intrinsics.checkNotNull(replacements);
                textView.setText((CharSequence) replacements.get(position));
            }
        } catch (Exception ignored) {
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        // attachToRoot is false because RecyclerView adds the row itself.
        View view = LayoutInflater.from(this.activity.getActivityContext()).inflate(R.layout.replacement_row_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return new ReplacementViewHolder(this, view);
    }
}
