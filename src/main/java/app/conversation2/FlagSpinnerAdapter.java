/*
 * Supplies spinner rows that pair a flag image with a language name, building each row in code and
 * rebinding a returned row instead of rebuilding it. getCount, getItem and the row binder all
 * switch on mode, so in mode 1 the caller's tables must stay index-aligned with each other. The
 * helper's dark-theme setting picks the text color on each bind.
 */
package app.conversation2;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import app.billing.SharedPrefsHelper;
import app.dictionary.LanguageConfig;

import models.LanguageItem;

/**
 * Spinner adapter of flag + language name rows. Mode 1 shows the tables set by the caller
 * (imageCountry / nameCountry, e.g. the dictionary languages of DictionaryHelper); any other mode
 * shows LanguageConfig.getDefaultLanguages(). realNameCountry holds the names reported for a
 * position (the same table unless the caller sets another).
 */
public final class FlagSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {
    public final Activity activity;
    public final SharedPrefsHelper prefsHelper;
    public int mode;
    public int[] imageCountry = new int[0];
    public String[] nameCountry = new String[0];
    public String[] realNameCountry = new String[0];

    public FlagSpinnerAdapter(Activity activity, SharedPrefsHelper prefsHelper) {
        this.activity = activity;
        this.prefsHelper = prefsHelper;
    }

    @Override
    public int getCount() {
        if (this.mode == 1) {
            // Taking the shorter table keeps positions inside both arrays. With 10 flags and 8
            // names, for example, there are 8 rows, and the empty defaults give none.
            return Math.min(this.imageCountry.length, this.nameCountry.length);
        }
        return LanguageConfig.getDefaultLanguages().size();
    }

    @Override
    public Object getItem(int position) {
        if (this.mode == 1) {
            // A position past the end of realNameCountry falls back to nameCountry. With 3 real
            // names, position 5 returns nameCountry[5].
            return position < this.realNameCountry.length ? this.realNameCountry[position] : this.nameCountry[position];
        }
        // Outside mode 1 the item is a LanguageItem rather than a String, so what a caller gets
        // depends on mode.
        return LanguageConfig.getDefaultLanguages().get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the tables change.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return row(position, convertView);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // The dropdown list uses the same row as the closed spinner.
        return row(position, convertView);
    }

    /** A row of flag and name, built in code; text follows the dark/light theme. */
    private View row(int position, View convertView) {
        LinearLayout layout;
        ImageView flag;
        TextView name;
        // A view is reused only when it has this method's shape: a LinearLayout with the flag
        // first and the name second. Anything else gets a new row.
        if (convertView instanceof LinearLayout && ((LinearLayout) convertView).getChildCount() == 2) {
            layout = (LinearLayout) convertView;
            flag = (ImageView) layout.getChildAt(0);
            name = (TextView) layout.getChildAt(1);
        } else {
            // Sizes are given in dp and converted to pixels. At density 2.0 the padding is 16 px
            // and the flag 48 px square; at 1.5 truncation gives 12 and 36.
            float density = this.activity.getResources().getDisplayMetrics().density;
            int padding = (int) (8 * density);
            int size = (int) (24 * density);
            layout = new LinearLayout(this.activity);
            layout.setOrientation(LinearLayout.HORIZONTAL);
            layout.setGravity(Gravity.CENTER_VERTICAL);
            layout.setPadding(padding, padding, padding, padding);
            flag = new ImageView(this.activity);
            layout.addView(flag, new LinearLayout.LayoutParams(size, size));
            name = new TextView(this.activity);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMarginStart(padding);
            layout.addView(name, params);
        }
        if (this.mode == 1) {
            flag.setImageResource(this.imageCountry[position]);
            name.setText(this.nameCountry[position]);
        } else {
            LanguageItem item = LanguageConfig.getDefaultLanguages().get(position);
            flag.setImageResource(item.flagResId);
            name.setText(item.name);
        }
        // The color is set on every bind because a reused row keeps its last color. A null prefs
        // helper gives black.
        name.setTextColor(this.prefsHelper != null && this.prefsHelper.isDarkTheme() ? Color.WHITE : Color.BLACK);
        return layout;
    }
}
