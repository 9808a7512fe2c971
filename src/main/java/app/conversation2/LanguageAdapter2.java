/*
 * Shows CountryItem entries as language rows with a flag and a name, and marks the row whose id
 * equals the "localeLang" preference. onCreateViewHolder inflates the row layout and builds the
 * ItemIconBinding by hand from three required child views. onBindViewHolder fills that binding and
 * sets the selection state. LanguageDiffCallback decides item identity when a new list is
 * submitted, and getFilter returns a LanguageFilter built with this adapter and code 2.
 */
package app.conversation2;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.search.LanguageFilter;
import model.CountryItem;
import app.layouts.ItemIconBinding;
import app.billing.SharedPrefsHelper;
import views.ViewFinder;

import com.dravotra.translate.voice.app.R;

public final class LanguageAdapter2 extends ListAdapter implements Filterable {
   public final Activity activity;
   /**
    * Supplies both the dark-theme flag and the SharedPreferences that hold the selected language
    * id.
    */
   public final SharedPrefsHelper prefs;

   public LanguageAdapter2(Activity context, SharedPrefsHelper sharedPrefsHelper) {
      super(LanguageDiffCallback.INSTANCE);
      this.activity = context;
      this.prefs = sharedPrefsHelper;
   }

   @Override
   public final void onBindViewHolder(ViewHolder holder, int position) {
      LanguageViewHolder languageHolder = (LanguageViewHolder) holder;
      CountryItem item = (CountryItem) getItem(position);
      ItemIconBinding binding = languageHolder.binding;
      ((ImageView) binding.ivLanguageFlag).setImageResource(item.flagResId);
      ((TextView) binding.tvLanguageName).setText(item.name);
      SharedPrefsHelper prefs = this.prefs;
      boolean dark = prefs.isDarkTheme();
      SharedPreferences preferences = prefs.preferences;
      int langId = item.id;
      // Both theme branches apply the same drawables, so only the id match counts. With localeLang
      // 5, the item with id 5 gets grey_bg and a visible check, and every other item gets
      // lang_bg_white and a GONE check (8). When the preference is unset the default 0 applies, so
      // an item with id 0 is marked.
      if (dark) {
         if (langId == preferences.getInt("localeLang", 0)) {
            ((ConstraintLayout) binding.root).setBackgroundResource(R.drawable.grey_bg);
            ((ImageView) binding.check).setVisibility(0);
         } else {
            ((ImageView) binding.check).setVisibility(8);
            ((ConstraintLayout) binding.root).setBackgroundResource(R.drawable.lang_bg_white);
         }
      } else if (langId == preferences.getInt("localeLang", 0)) {
         ((ConstraintLayout) binding.root).setBackgroundResource(R.drawable.grey_bg);
         ((ImageView) binding.check).setVisibility(0);
      } else {
         ((ConstraintLayout) binding.root).setBackgroundResource(R.drawable.lang_bg_white);
         ((ImageView) binding.check).setVisibility(8);
      }
   }

   @Override
   public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Inflated with attachToRoot false because RecyclerView attaches the row itself.
      View view = this.activity.getLayoutInflater().inflate(R.layout.language_item_layout, parent, false);
      // missingId always names the view being looked up, so the exception reports the first absent
      // view in the order check, ivLanguageFlag, tvLanguageName.
      int missingId = R.id.check;
      ImageView check = (ImageView) ViewFinder.find(view, R.id.check);
      if (check != null) {
         missingId = R.id.ivLanguageFlag;
         ImageView flag = (ImageView) ViewFinder.find(view, R.id.ivLanguageFlag);
         if (flag != null) {
            missingId = R.id.tvLanguageName;
            TextView name = (TextView) ViewFinder.find(view, R.id.tvLanguageName);
            if (name != null) {
               // The layout root is cast to ConstraintLayout, so the row layout's root must be
               // one.
               ItemIconBinding binding = new ItemIconBinding((ConstraintLayout) view, check, flag, name);
               return new LanguageViewHolder(this, binding);
            }
         }
      }

      // Reached only when a required child view is absent from the inflated layout.
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }

   @Override
   public final Filter getFilter() {
      // A new filter object is created on every call.
      return new LanguageFilter(this, 2);
   }
}
