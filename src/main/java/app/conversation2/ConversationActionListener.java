/*
 * Handles the copy and share buttons of a conversation row, and the action code picks the branch:
 * 0 copies the translated text, 1 copies the source text, 2 shares the translated text, and any
 * other value shares the source text. Each branch reads the holder's adapter position when
 * clicked, takes the ConversationItem at that index from the adapter's current list, and logs an
 * analytics event. It then acts on the text, or shows a toast when the text is empty. The adapter
 * supplies the activity and copy controller that all rows share. Any exception in a branch is
 * swallowed, so a failed click does nothing.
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

public final class ConversationActionListener implements View.OnClickListener {
   /**
    * Fixed at construction; ConversationViewHolder creates one listener per button with codes 0 to
    * 3.
    */
   public final int action;
   public final ConversationViewHolder holder;
   public final ConversationAdapter adapter;

   public ConversationActionListener(ConversationViewHolder holder, ConversationAdapter adapter, int action) {
      this.action = action;
      this.holder = holder;
      this.adapter = adapter;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      ConversationAdapter adapter = this.adapter;
      ConversationViewHolder holder = this.holder;
      switch (action) {
         case 0: {
            Activity activity = adapter.activity;
            try {
               // The position is read at click time rather than stored at bind time, so a row that
               // moved after binding still acts on the item it now shows.
               int position = holder.getBindingAdapterPosition();
               // -1: the holder is not bound to an adapter position
               if (position != -1) {
                  DictionaryHelper.logAnalyticsEvent(activity, "Conv_Output_Copy_Click");
                  // If the list changed and the index is now out of range, the exception is caught
                  // below and the click is ignored.
                  ConversationItem item = (ConversationItem) adapter.getCurrentList().get(position);
                  // TextUtils.isEmpty treats both null and "" as empty, so either one gives the
                  // not-found toast instead of a copy.
                  if (!TextUtils.isEmpty(item.translatedText)) {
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
                  // Uses the same event name as the translated-text copy, so analytics cannot tell
                  // these two buttons apart.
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
                     // The shared text is a language name, a colon, a newline and the text: a name
                     // "French" with text "bonjour" gives "French:\nbonjour". The name comes from
                     // the default language list entry at item.sourceLang, and an index outside
                     // that list throws and drops the click.
                     intent.putExtra("android.intent.extra.TEXT", ((LanguageItem) LanguageConfig.getDefaultLanguages().get(item.sourceLang)).name + ":\n" + item.translatedText);
                     // resolveActivity returns null when no installed app accepts a plain-text
                     // ACTION_SEND, so the chooser is only started when a target exists.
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
         // Reached for every code other than 0, 1 or 2, and ConversationViewHolder passes 3 here.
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
                     // Works like the translated-text share, but the header name is looked up by
                     // item.targetLang.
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
