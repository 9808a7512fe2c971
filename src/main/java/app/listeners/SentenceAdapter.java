/*
 * Adapter listing the activity's mistakes, one SentenceModel per row, reading the activity's words
 * list each time so removals show after a data change notification. onCreateViewHolder inflates a
 * word row and builds its binding by looking up each required child in turn. If one is missing, it
 * fails with the resource name of the first missing child.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import binding.WordRowItemBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravotra.translate.voice.app.R;
import com.dravotra.translate.voice.app.activities.WordCorrectionActivity;

import app.models.SentenceModel;
import scope.ViewFinder;

public final class SentenceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final WordCorrectionActivity activity;

    public SentenceAdapter(WordCorrectionActivity activity) {
        this.activity = activity;
    }

    public int getItemCount() {
        // The count follows the activity's list, not a copy.
        return this.activity.words.size();
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        try {
            if (viewHolder instanceof SentenceViewHolder) {
                ((SentenceViewHolder) viewHolder).bind((SentenceModel) this.activity.words.get(position), position);
            }
        } catch (Exception ignored) {
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        View view = LayoutInflater.from(this.activity.getActivityContext()).inflate(R.layout.word_row_item, viewGroup, false);
        // missingId always holds the id being looked up, so on failure it names the first child
        // that was not found.
        int missingId = R.id.head;
        TextView headView = (TextView) ViewFinder.findChildViewById(view, missingId);
        if (headView != null) {
            missingId = R.id.mistake_message;
            TextView messageView = (TextView) ViewFinder.findChildViewById(view, missingId);
            if (messageView != null) {
                missingId = R.id.mistake_source;
                TextView sourceView = (TextView) ViewFinder.findChildViewById(view, missingId);
                if (sourceView != null) {
                    missingId = R.id.mistakeType;
                    TextView typeView = (TextView) ViewFinder.findChildViewById(view, missingId);
                    if (typeView != null) {
                        missingId = R.id.replace;
                        TextView replaceView = (TextView) ViewFinder.findChildViewById(view, missingId);
                        if (replaceView != null) {
                            missingId = R.id.rvSub;
                            RecyclerView subList = (RecyclerView) ViewFinder.findChildViewById(view, missingId);
                            if (subList != null) {
                                // The inflated root is used as the binding root and must be a
                                // LinearLayout, or the cast throws.
                                return new SentenceViewHolder(this,
                                    new WordRowItemBinding((LinearLayout) view, headView, messageView, sourceView, typeView, replaceView, subList));
                            }
                        }
                    }
                }
            }
        }
        // Thrown when any required child is absent; getResourceName turns the id into its resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
