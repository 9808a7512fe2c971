package app.conversation2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A conversation row whose copy/share/speak buttons act on the translated message (the
 * translation-side bubble), as the row listeners see it.
 */
public abstract class TranslationHolder extends RecyclerView.ViewHolder {

    /**
     * Adds nothing to ViewHolder; the type alone marks the row as translation-side.
     */
    public TranslationHolder(View itemView) {
        super(itemView);
    }
}
