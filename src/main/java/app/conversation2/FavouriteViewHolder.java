/*
 * Row holder for the favourites list. It styles its views once, at creation, from the dark-mode
 * setting of the FavouritesAdapter that creates it, and wires the cancel icon to a
 * DispatchingClickListener holding this holder and the adapter. Because colors are applied only in
 * the constructor, rows already created keep their theme until new holders are made.
 */
package app.conversation2;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.ui.listeners.DispatchingClickListener;
import bindings.FavouriteItemBinding;
import colors.ColorResolver;
import com.dravotra.translate.voice.app.R;
import com.dravotra.translate.voice.app.constants.ExpandableTextView;
import drawables.ContextDrawables;

public final class FavouriteViewHolder extends ViewHolder {
    /**
     * Fixed at 0 in the static block below.
     */
    public static final int VIEW_TYPE;
    public final FavouriteItemBinding binding;

    static {
        VIEW_TYPE = 0;
    }


    public FavouriteViewHolder(FavouritesAdapter adapter, FavouriteItemBinding binding) {
        // The binding's root LinearLayout becomes the item view.
        super((LinearLayout) binding.root);
        this.binding = binding;

        // Dark mode uses white text, a dark-blue background drawable and a white cancel icon.
        if (adapter.sharedPrefsHelper.isDarkMode()) {
            int textColor = ColorResolver.getColor(adapter.activity, R.color.white);

            ((LinearLayout) binding.containerBackground).setBackground(ContextDrawables.getDrawable(adapter.activity, R.drawable.bottom_blue_dark));
            ((TextView) binding.fromLanguageView).setTextColor(textColor);
            ((ExpandableTextView) binding.originalTextView).setTextColor(textColor);
            ((TextView) binding.toLanguageView).setTextColor(textColor);
            ((ExpandableTextView) binding.translatedTextView).setTextColor(textColor);
            ((ImageView) binding.cancelView).setColorFilter(textColor);
        } else {
            int textColor = ColorResolver.getColor(adapter.activity, R.color.black);
            // In light mode the cancel icon is tinted with app_color rather than the black used
            // for the text.
            int bgColor = ColorResolver.getColor(adapter.activity, R.color.app_color);
            ((LinearLayout) binding.containerBackground).setBackground(ContextDrawables.getDrawable(adapter.activity, R.drawable.bg_white));
            ((TextView) binding.fromLanguageView).setTextColor(textColor);
            ((ExpandableTextView) binding.originalTextView).setTextColor(textColor);
            ((TextView) binding.toLanguageView).setTextColor(textColor);
            ((ExpandableTextView) binding.translatedTextView).setTextColor(textColor);
            ((ImageView) binding.cancelView).setColorFilter(bgColor);
        }

        ((ImageView) binding.cancelView).setOnClickListener(new DispatchingClickListener(this, 4, adapter));
    }
}
