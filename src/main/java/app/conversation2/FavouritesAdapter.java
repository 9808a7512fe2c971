/*
 * Shows saved FavEntity translations as favourite rows. onCreateViewHolder inflates
 * favourites_layout_items, resolves each required child view into a FavouriteItemBinding and
 * builds a FavouriteViewHolder, which themes itself. onBindViewHolder fills in the texts, the
 * language names and the two flag images, choosing a globe icon and a tint for automatically
 * detected sources. The dark-mode flag from sharedPrefsHelper is read both when holders are
 * created and on every bind.
 */
package app.conversation2;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.dravotra.translate.voice.app.R;
import com.dravotra.translate.voice.app.constants.ExpandableTextView;

import app.dictionary.LanguageConfig;
import app.favorite.db.FavEntity;
import app.chat.FavouriteRef;
import app.listeners.ParamChecks;
import bindings.FavouriteItemBinding;
import colors.ColorResolver;
import scope.ViewFinder;
import models.LanguageItem;
import app.billing.SharedPrefsHelper;

public final class FavouritesAdapter extends ListAdapter {
    /**
     * One diff callback shared by every instance of this adapter.
     */
    public static final MultiTypeDiffCallback DIFF_CALLBACK = new MultiTypeDiffCallback(2);
    public final Activity activity;
    public final SharedPrefsHelper sharedPrefsHelper;
    /**
     * Not assigned in this class; it stays null until set from outside.
     */
    public FavouriteRef listener;

    public FavouritesAdapter(Activity context, SharedPrefsHelper sharedPrefsHelper) {
        super(DIFF_CALLBACK);
        ParamChecks.checkNotNullParameter(context, "context");
        ParamChecks.checkNotNullParameter(sharedPrefsHelper, "sharedPrefsHelper");
        this.activity = context;
        this.sharedPrefsHelper = sharedPrefsHelper;
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        FavEntity favEntity;
        // Rows of another holder type, or a null item at that position, are left untouched.
        if (!(holder instanceof FavouriteViewHolder) || (favEntity = (FavEntity) getItem(position)) == null) {
            return;
        }
        // Flags are looked up by index into LanguageConfig.getExtendedLanguages(): a
        // sourceLanguageId of 5 selects element 5's flagResId. A null id throws
        // NullPointerException when it is unboxed.
        FavouriteItemBinding binding = ((FavouriteViewHolder) holder).binding;
        ((ExpandableTextView) binding.originalTextView).setText(favEntity.sourceText);
        ((ExpandableTextView) binding.translatedTextView).setText(favEntity.targetText);
        ((TextView) binding.toLanguageView).setText(favEntity.targetLanguage);
        ((TextView) binding.fromLanguageView).setText(favEntity.sourceLanguage);
        // The tint is applied only to Auto Detect rows and is cleared on other rows, so a recycled
        // holder does not keep it.
        if (ParamChecks.areEqual(favEntity.sourceLanguage, "Auto Detect")) {
            // The tint color follows the theme: white in dark mode, app_color otherwise.
            if (this.sharedPrefsHelper.isDarkMode()) {
                ((ImageView) binding.toFlagView).setColorFilter(ColorResolver.getColor(this.activity, R.color.white));
            } else {
                ((ImageView) binding.toFlagView).setColorFilter(ColorResolver.getColor(this.activity, R.color.app_color));
            }
        } else {
            ((ImageView) binding.toFlagView).clearColorFilter();
        }
        ((ImageView) binding.fromFlagView).setImageResource(((LanguageItem) LanguageConfig.getExtendedLanguages().get((int) favEntity.sourceLanguageId.longValue())).flagResId);
        // The globe icon depends on sourceLanguageCode, while the tint above depends on
        // sourceLanguage, so the two are decided separately. With the code "auto" the method
        // returns here and the target flag is never looked up.
        if (ParamChecks.areEqual(favEntity.sourceLanguageCode, "auto")) {
            if (this.sharedPrefsHelper.isDarkMode()) {
                ((ImageView) binding.toFlagView).setImageResource(R.drawable.ic_baseline_language_white);
                return;
            } else {
                ((ImageView) binding.toFlagView).setImageResource(R.drawable.ic_baseline_language);
                return;
            }
        }
        ((ImageView) binding.toFlagView).setImageResource(((LanguageItem) LanguageConfig.getExtendedLanguages().get((int) favEntity.targetLanguageId.longValue())).flagResId);
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        ParamChecks.checkNotNullParameter(recyclerView, "viewGroup");
        // Inflated from the parent's context, with attachToRoot false because RecyclerView
        // attaches rows itself.
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.favourites_layout_items, recyclerView, false);
        // viewId tracks the ID currently being looked up, so a null result falls through to the
        // exception that names it.
        int viewId = R.id.abc;
        LinearLayout abcLayout = (LinearLayout) ViewFinder.findViewById(view, R.id.abc);
        if (abcLayout != null) {
            viewId = R.id.bg_receiv_id;
            LinearLayout receiveBackground = (LinearLayout) ViewFinder.findViewById(view, R.id.bg_receiv_id);
            if (receiveBackground != null) {
                viewId = R.id.bg_t_send_id;
                LinearLayout sendBackground = (LinearLayout) ViewFinder.findViewById(view, R.id.bg_t_send_id);
                if (sendBackground != null) {
                    // The root must itself be a LinearLayout; it fills both the root slot and the
                    // outer-container slot of the binding.
                    LinearLayout rootLayout = (LinearLayout) view;
                    viewId = R.id.fav_text_id;
                    ExpandableTextView favText = (ExpandableTextView) ViewFinder.findViewById(view, R.id.fav_text_id);
                    if (favText != null) {
                        viewId = R.id.from_country_name;
                        TextView fromCountryName = (TextView) ViewFinder.findViewById(view, R.id.from_country_name);
                        if (fromCountryName != null) {
                            viewId = R.id.image_from;
                            ImageView imageFrom = (ImageView) ViewFinder.findViewById(view, R.id.image_from);
                            if (imageFrom != null) {
                                viewId = R.id.image_to;
                                ImageView imageTo = (ImageView) ViewFinder.findViewById(view, R.id.image_to);
                                if (imageTo != null) {
                                    viewId = R.id.option_cancel_id;
                                    ImageView cancelImage = (ImageView) ViewFinder.findViewById(view, R.id.option_cancel_id);
                                    if (cancelImage != null) {
                                        viewId = R.id.to_country_name;
                                        TextView toCountryName = (TextView) ViewFinder.findViewById(view, R.id.to_country_name);
                                        if (toCountryName != null) {
                                            viewId = R.id.to_fav_text;
                                            ExpandableTextView toFavText = (ExpandableTextView) ViewFinder.findViewById(view, R.id.to_fav_text);
                                            if (toFavText != null) {
                                                FavouriteItemBinding binding = new FavouriteItemBinding(rootLayout, abcLayout, receiveBackground, sendBackground, rootLayout, favText, fromCountryName, imageFrom, imageTo, cancelImage, toCountryName, toFavText);
                                                return new FavouriteViewHolder(this, binding);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if image_to is missing, viewId is still R.id.image_to here and its resource
        // name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
}
