/*
 * Row holder that SelectionAdapter creates whenever its type is not 0. The constructor picks the
 * title colour once from the dark-mode preference. It sends container taps to a
 * DispatchingClickListener built with this holder, the code 8 and the adapter.
 */
package app.conversation2;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.dravotra.translate.voice.app.R;

import colors.ColorResolver;
import app.ui.listeners.DispatchingClickListener;
import binding.ListItemBinding;

public final class AltSelectionViewHolder extends ViewHolder {
    public static final int DEFAULT_VALUE = 0;
    public final SelectionAdapter adapter;
    public final ListItemBinding binding;

    public AltSelectionViewHolder(SelectionAdapter adapter, ListItemBinding binding) {
        super((LinearLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
        // The colour is fixed at creation, so rows already created keep it until they are
        // recreated.
        if (adapter.sharedPrefs.isDarkMode()) {
            ((TextView) binding.title).setTextColor(ColorResolver.getColor(adapter.activity, R.color.white));
        } else {
            ((TextView) binding.title).setTextColor(ColorResolver.getColor(adapter.activity, R.color.black));
        }
        ((LinearLayout) binding.container).setOnClickListener(new DispatchingClickListener(this, 8, adapter));
    }
}
