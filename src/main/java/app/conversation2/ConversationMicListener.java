/*
 * Handles the two speak buttons of a conversation row and passes text plus a speech code to the
 * adapter's ChatMessageSender. Code 0 reads the translated text view and the speech code of the
 * item's sourceLang. Any other code reads the source text view and the speech code of targetLang.
 * The position is resolved at click time and the item is taken from the adapter's current list,
 * and exceptions are caught and ignored.
 */
package app.conversation2;

import android.view.View;

import app.conversation.ConversationItem;
import app.databinding.ConversationBinding;
import app.dictionary.DictionaryHelper;
import app.dictionary.LanguageConfig;
import models.LanguageItem;
import translate.ui.ChatMessageSender;
import strings.StringUtils;

public final class ConversationMicListener implements View.OnClickListener {
   public final int action;
   public final ConversationViewHolder holder;
   public final ConversationAdapter adapter;
   /**
    * The row binding whose text views are read on click, so the spoken text is what the views
    * show, not the item's stored fields.
    */
   public final ConversationBinding binding;

   public ConversationMicListener(ConversationViewHolder holder, ConversationAdapter adapter, ConversationBinding binding, int action) {
      this.action = action;
      this.holder = holder;
      this.adapter = adapter;
      this.binding = binding;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      ConversationBinding binding = this.binding;
      ConversationAdapter adapter = this.adapter;
      ConversationViewHolder holder = this.holder;
      switch (action) {
         case 0:
            try {
               int position = holder.getBindingAdapterPosition();
               // -1: the holder is not bound to an adapter position
               if (position != -1) {
                  DictionaryHelper.logAnalyticsEvent(adapter.activity, "Conv_Output_Mic_Click");
                  ConversationItem item = (ConversationItem) adapter.getCurrentList().get(position);
                  // The sender may be null when none was set on the adapter, and then the click
                  // only logs the event.
                  ChatMessageSender sender = adapter.listener;
                  if (sender != null) {
                     // Leading and trailing whitespace is trimmed and the result turned back into
                     // a String before sending; an empty view still sends "".
                     String text = StringUtils.trim(binding.translatedText.getText().toString()).toString();
                     // The speech code comes from the default language list entry at
                     // item.sourceLang; an index outside the list throws and the catch drops the
                     // click.
                     String speakAbbr = ((LanguageItem) LanguageConfig.getDefaultLanguages().get(item.sourceLang)).speakAbbr;
                     sender.send(text, speakAbbr);
                  }
               }
            } catch (Exception e) {
            }
            return;
         // Reached for any code other than 0, and ConversationViewHolder passes 1 here.
         default:
            try {
               int position = holder.getBindingAdapterPosition();
               if (position != -1) {
                  DictionaryHelper.logAnalyticsEvent(adapter.activity, "Conv_Output_Mic_Click");
                  ConversationItem item = (ConversationItem) adapter.getCurrentList().get(position);
                  ChatMessageSender sender = adapter.listener;
                  if (sender != null) {
                     String text = StringUtils.trim(binding.sourceText.getText().toString()).toString();
                     // This branch pairs the source text view with the speech code of
                     // item.targetLang.
                     String speakAbbr = ((LanguageItem) LanguageConfig.getDefaultLanguages().get(item.targetLang)).speakAbbr;
                     sender.send(text, speakAbbr);
                  }
               }
            } catch (Exception e) {
            }
            return;
      }
   }
}
