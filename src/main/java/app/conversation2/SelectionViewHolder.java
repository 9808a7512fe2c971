/*
 * Row holder that SelectionAdapter creates when its type is 0. Like AltSelectionViewHolder, it
 * fixes the title colour at creation from the dark-mode preference, white or black. It hands
 * container taps to a DispatchingClickListener, here built with the code 7.
 */
package app.conversation2;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.dravotra.translate.voice.app.R;

import colors.ColorResolver;
import app.ui.listeners.DispatchingClickListener;
import binding.ListItemBinding;

public final class SelectionViewHolder extends ViewHolder {
    public static final int DEFAULT_VALUE = 0;
    public final SelectionAdapter adapter;
    public final ListItemBinding binding;

    public SelectionViewHolder(SelectionAdapter selectionAdapter, ListItemBinding binding) {
        super((LinearLayout) binding.root);
        this.adapter = selectionAdapter;
        this.binding = binding;
        // The preference is read once per holder, not on each bind.
        if (selectionAdapter.sharedPrefs.isDarkMode()) {
            ((TextView) binding.title).setTextColor(ColorResolver.getColor(selectionAdapter.activity, R.color.white));
        } else {
            ((TextView) binding.title).setTextColor(ColorResolver.getColor(selectionAdapter.activity, R.color.black));
        }
        ((LinearLayout) binding.container).setOnClickListener(new DispatchingClickListener(this, 7, selectionAdapter));
    }
}
