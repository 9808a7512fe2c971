/*
 * Row holder for one replacement string; it finds its text view and sends the row's clicks to
 * ClickHandler.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravotra.translate.voice.app.R;
import com.dravotra.translate.voice.app.activities.WordCorrectionActivity;

public final class ReplacementViewHolder extends RecyclerView.ViewHolder {
    public final TextView text;

    public ReplacementViewHolder(ReplacementAdapter replacementAdapter, View view) {
        super(view);
        View textView = view.findViewById(R.id.text);
        Intrinsics.checkNotNullExpressionValue(textView, "findViewById(...)");
        this.text = (TextView) textView;
        WordCorrectionActivity wordCorrectionActivity = replacementAdapter.activity;
        // Kind 0 makes ClickHandler apply this row's replacement, using this holder, the adapter
        // and its activity.
        view.setOnClickListener(new ClickHandler(this, replacementAdapter, wordCorrectionActivity, 0));
    }
}
