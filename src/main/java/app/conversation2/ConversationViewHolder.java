/*
 * Holds one conversation row. The constructor sets the row background from the dark-theme
 * preference and attaches the copy, share and speak listeners once. bind(position) then fills the
 * texts, the speak icon and both flags from the adapter's current list. The listeners keep this
 * holder and ask for its position when clicked, so rebinding the holder to another item needs no
 * new listeners.
 */
package app.conversation2;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.conversation.ConversationItem;
import app.databinding.ConversationBinding;
import app.dictionary.LanguageConfig;
import models.LanguageItem;
import app.listeners.ParamChecks;
import drawables.ContextDrawables;

import com.dravotra.translate.voice.app.R;

public final class ConversationViewHolder extends ViewHolder {
   public final ConversationAdapter adapter;
   public final ConversationBinding binding;

   public ConversationViewHolder(ConversationAdapter adapter, ConversationBinding binding) {
      super(binding.root);
      this.adapter = adapter;
      this.binding = binding;
      // The theme is read only here and bind never resets the background, so a theme change shows
      // only on holders created afterwards.
      boolean dark = adapter.sharedPrefs.isDarkTheme();
      View background = binding.background;
      Activity activity = adapter.activity;
      if (dark) {
         background.setBackground(ContextDrawables.getDrawable(activity, R.drawable.conversation_bg_dark));
      } else {
         background.setBackground(ContextDrawables.getDrawable(activity, R.drawable.conversation_bg));
      }

      // Codes 0 to 3 select copy translated, copy source, share translated and share source in
      // ConversationActionListener.
      binding.copyTranslated.setOnClickListener(new ConversationActionListener(this, adapter, 0));
      binding.copySource.setOnClickListener(new ConversationActionListener(this, adapter, 1));
      binding.shareTranslated.setOnClickListener(new ConversationActionListener(this, adapter, 2));
      binding.shareSource.setOnClickListener(new ConversationActionListener(this, adapter, 3));
      // The speak listeners take the binding so they can read the current text views when clicked.
      binding.speakSource.setOnClickListener(new ConversationMicListener(this, adapter, binding, 0));
      binding.speakTranslated.setOnClickListener(new ConversationMicListener(this, adapter, binding, 1));
   }

   public final void bind(int position) {
      try {
         ConversationBinding binding = this.binding;
         // Any failure, such as an out-of-range position or language index, is swallowed and can
         // leave the row partly updated with the previous item's content.
         ConversationItem item = (ConversationItem) adapter.getCurrentList().get(position);
         int sourceLang = item.sourceLang;
         binding.sourceText.setText(item.sourceText);
         binding.translatedText.setText(item.translatedText);
         // an empty speech code means the language cannot be spoken
         if (ParamChecks.valuesEqual(((LanguageItem) LanguageConfig.getDefaultLanguages().get(sourceLang)).speakAbbr, "")) {
            binding.speakSource.setImageResource(R.drawable.unspeak);
         } else {
            binding.speakSource.setImageResource(R.drawable.stop_speak_blue);
         }
         // Each flag is the flagResId of the default language list entry at the item's source or
         // target index.
         binding.sourceFlag.setImageResource(((LanguageItem) LanguageConfig.getDefaultLanguages().get(sourceLang)).flagResId);
         binding.targetFlag.setImageResource(((LanguageItem) LanguageConfig.getDefaultLanguages().get(item.targetLang)).flagResId);
      } catch (Exception e) {
      }
   }
}
