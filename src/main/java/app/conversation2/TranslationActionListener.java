/*
 * Handles the copy and share buttons of a translation row, and the action code picks the branch: 0
 * copies the translated text, 1 copies the source text, 2 shares the translated text, and any
 * other value shares the source text. Each branch asks the TranslationHolder for its adapter
 * position when clicked, then takes the ConversationItem at that index from the
 * ConversationAdapter's current list. It logs an analytics event, then either acts on the text or
 * shows a not-found toast when the text is null or empty. The activity and copy controller come
 * from the adapter. Exceptions in a branch are caught and ignored.
 */
package app.conversation2;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.conversation.ConversationItem;
import app.dictionary.AppUtils;
import app.dictionary.DictionaryHelper;
import app.dictionary.LanguageConfig;
import models.LanguageItem;

import com.dravotra.translate.voice.app.R;

public final class TranslationActionListener implements View.OnClickListener {
   /**
    * Fixed per instance and chooses the onClick branch.
    */
   public final int action;
   public final TranslationHolder holder;
   public final ConversationAdapter adapter;

   public TranslationActionListener(TranslationHolder holder, ConversationAdapter adapter, int action) {
      this.action = action;
      this.holder = holder;
      this.adapter = adapter;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      ConversationAdapter adapter = this.adapter;
      TranslationHolder holder = this.holder;
      switch (action) {
         case 0: {
            Activity activity = adapter.activity;
            try {
               // The position is looked up at click time, so a row that moved after binding still
               // refers to the item it now shows.
               int position = holder.getBindingAdapterPosition();
               // -1: the holder is not bound to an adapter position
               if (position != -1) {
                  DictionaryHelper.logAnalyticsEvent(activity, "Conv_Output_Copy_Click");
                  // An index that no longer fits the current list throws, and the empty catch
                  // below turns the click into a no-op.
                  ConversationItem item = (ConversationItem) adapter.getCurrentList().get(position);
                  if (!TextUtils.isEmpty(item.translatedText)) {
                     // Only the text stored on the item is copied, not what the text view
                     // currently shows.
                     adapter.copyController.copy(item.translatedText);
                     AppUtils.showCopyToast(activity);
                  } else {
                     String message = activity.getString(R.string.copy_txt_not_fnd);
                     AppUtils.showToast(activity, message);
                  }
               }
            } catch (Exception e) {
            }
            return;
         }
         case 1: {
            Activity activity = adapter.activity;
            try {
               int position = holder.getBindingAdapterPosition();
               if (position != -1) {
                  // Logs the same event name as the translated-text copy.
                  DictionaryHelper.logAnalyticsEvent(activity, "Conv_Output_Copy_Click");
                  ConversationItem item = (ConversationItem) adapter.getCurrentList().get(position);
                  if (!TextUtils.isEmpty(item.sourceText)) {
                     adapter.copyController.copy(item.sourceText);
                     AppUtils.showCopyToast(activity);
                  } else {
                     String message = activity.getString(R.string.copy_txt_not_fnd);
                     AppUtils.showToast(activity, message);
                  }
               }
            } catch (Exception e) {
            }
            return;
         }
         case 2: {
            Activity activity = adapter.activity;
            try {
               int position = holder.getBindingAdapterPosition();
               if (position != -1) {
                  DictionaryHelper.logAnalyticsEvent(activity, "Conv_Output_Share_Click");
                  ConversationItem item = (ConversationItem) adapter.getCurrentList().get(position);
                  if (!TextUtils.isEmpty(item.translatedText)) {
                     Intent intent = new Intent("android.intent.action.SEND");
                     intent.setType("text/plain");
                     // The shared text is the language name, a colon, a newline and the text: a
                     // name "French" with text "bonjour" gives "French:\nbonjour". The name is
                     // looked up by item.sourceLang.
                     intent.putExtra("android.intent.extra.TEXT", ((LanguageItem) LanguageConfig.getDefaultLanguages().get(item.sourceLang)).name + ":\n" + item.translatedText);
                     // Without an app that accepts plain-text ACTION_SEND, resolveActivity returns
                     // null and nothing is started.
                     if (intent.resolveActivity(activity.getPackageManager()) != null) {
                        activity.startActivity(Intent.createChooser(intent, "Share Text"));
                     }
                  } else {
                     String message = activity.getString(R.string.not_found_for_share);
                     AppUtils.showToast(activity, message);
                  }
               }
            } catch (Exception e) {
            }
            return;
         }
         // Handles every code other than 0, 1 or 2.
         default: {
            Activity activity = adapter.activity;
            try {
               int position = holder.getBindingAdapterPosition();
               if (position != -1) {
                  DictionaryHelper.logAnalyticsEvent(activity, "Conv_Output_Share_Click");
                  ConversationItem item = (ConversationItem) adapter.getCurrentList().get(position);
                  if (!TextUtils.isEmpty(item.sourceText)) {
                     Intent intent = new Intent("android.intent.action.SEND");
                     intent.setType("text/plain");
                     // Same layout as the translated-text share, with the name taken from the
                     // entry at item.targetLang.
                     intent.putExtra("android.intent.extra.TEXT", ((LanguageItem) LanguageConfig.getDefaultLanguages().get(item.targetLang)).name + ":\n" + item.sourceText);
                     if (intent.resolveActivity(activity.getPackageManager()) != null) {
                        activity.startActivity(Intent.createChooser(intent, "Share Text"));
                     }
                  } else {
                     String message = activity.getString(R.string.not_found_for_share);
                     AppUtils.showToast(activity, message);
                  }
               }
            } catch (Exception e) {
            }
            return;
         }
      }
   }
}
