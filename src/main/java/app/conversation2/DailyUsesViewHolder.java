/*
 * Holds one daily-uses row. The constructor finds the text, icon and itemBg views, switches to the
 * night background and white text in dark mode, and makes the whole row clickable. A tap looks up
 * the id of the item now at this holder's adapter position. When the adapter has a listener, the
 * tap asks that listener, treated as a DailyUsesFragment, to show the interstitial named
 * "interstitial_back_daily_uses" with a DailyUsesClickHandler carrying the id.
 */
package app.conversation2;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.dictionary.SharedState;
import com.dravotra.translate.voice.app.R;

import colors.ColorResolver;
import model.CategoryItem;
import drawables.ContextDrawables;
import app.listeners.ParamChecks;
import translate.ui.DailyUsesClickHandler;
import translate.ui.DailyUsesFragment;

public final class DailyUsesViewHolder extends ViewHolder implements View.OnClickListener {
    public final DailyUsesAdapter adapter;
    public final ImageView icon;
    public final TextView text;

    public DailyUsesViewHolder(DailyUsesAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        View findViewById = view.findViewById(R.id.text);
        ParamChecks.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.text = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.icon);
        ParamChecks.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.icon = (ImageView) findViewById2;
        View findViewById3 = view.findViewById(R.id.itemBg);
        ParamChecks.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        LinearLayout linearLayout = (LinearLayout) findViewById3;
        // Light mode keeps the layout's own background and text colour; only dark mode overrides
        // them.
        if (adapter.sharedPrefs.isDarkMode()) {
            Object sharedObject = ColorResolver.sharedObject;
            Context context = adapter.context;
            linearLayout.setBackground(ContextDrawables.getDrawable(context, R.drawable.white_stroke_night_bg));
            this.text.setTextColor(ColorResolver.getColor(context, R.color.white));
        }
        view.setOnClickListener(this);
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ParamChecks.checkNotNullParameter(view, "v");
        AdapterListener listener = this.adapter.listener;
        if (listener != null) {
            // The position is read at tap time, not captured at bind, so the id belongs to
            // whatever item currently occupies this row.
            int intValue = ((CategoryItem) this.adapter.items.get(getBindingAdapterPosition())).id;
            // The listener must be a DailyUsesFragment; any other AdapterListener makes this cast
            // throw ClassCastException.
            DailyUsesFragment dailyUsesFragment = (DailyUsesFragment) listener;
            dailyUsesFragment.getAdsHelper().showInterstitial("interstitial_back_daily_uses", dailyUsesFragment.getHostActivity(), SharedState.k0, new DailyUsesClickHandler(dailyUsesFragment, intValue));
        }
    }
}
