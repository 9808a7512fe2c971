/*
 * Holds one language row's ItemIconBinding and sends clicks on the row root to a
 * DispatchingClickListener built with the adapter, code 6 and this holder.
 */
package app.conversation2;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.layouts.ItemIconBinding;
import app.ui.listeners.DispatchingClickListener;

public final class LanguageViewHolder extends ViewHolder {
   public static final int $stable;
   public final ItemIconBinding binding;

   public LanguageViewHolder(LanguageAdapter2 adapter, ItemIconBinding binding) {
      super((ConstraintLayout) binding.root);
      // The click listener is attached once here, so it reaches whatever item the holder is bound
      // to later.
      this.binding = binding;
      ((ConstraintLayout) binding.root).setOnClickListener(new DispatchingClickListener(adapter, 6, this));
   }

   static {
      $stable = 0;
   }
}
