/*
 * Shows one translated message in the right-hand layout. The constructor styles the row from the
 * adapter's dark-mode preference. It attaches four TranslationActionListener instances, codes 0 to
 * 3 for copy, copyFrom, share and shareFrom, and two TranslationMicListener instances, codes 0 and
 * 1 for speak and speakFrom. bind(position) fills the texts, the speak icon and both flags from
 * the adapter's current list and LanguageConfig's default languages.
 */
package app.conversation2;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.dravotra.translate.voice.app.R;

import colors.ColorResolver;
import models.LanguageItem;
import drawables.ContextDrawables;
import app.conversation.ConversationItem;
import app.listeners.ParamChecks;
import app.dictionary.LanguageConfig;
import app.databinding.ConversationBinding;

public final class RightMessageViewHolder extends TranslationHolder {
    public final ConversationAdapter adapter;
    public final ConversationBinding binding;

    public RightMessageViewHolder(ConversationAdapter adapter, ConversationBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
        // red holds the resolved white, which both branches apply to the two message texts; the
        // branches differ only in icon tint and background drawable.
        int red = ColorResolver.getColor(adapter.activity, R.color.white);
        ColorResolver.getColor(adapter.activity, R.color.black);
        if (adapter.sharedPrefs.isDarkMode()) {
            binding.leftTextchat.setTextColor(red);
            binding.rightTextchat.setTextColor(red);
            binding.share.setColorFilter(red);
            binding.shareFrom.setColorFilter(red);
            binding.copy.setColorFilter(red);
            binding.copyFrom.setColorFilter(red);
            binding.speak.setColorFilter(red);
            binding.speakFrom.setColorFilter(red);
            binding.mainItem.setBackground(ContextDrawables.getDrawable(adapter.activity, R.drawable.conversation_bg_dark));
        } else {
            binding.leftTextchat.setTextColor(red);
            binding.rightTextchat.setTextColor(red);
            // Light mode tints the icons with the adapter's appColor, resolved once per adapter
            // rather than per holder.
            binding.share.setColorFilter(adapter.appColor);
            binding.shareFrom.setColorFilter(adapter.appColor);
            binding.copy.setColorFilter(adapter.appColor);
            binding.copyFrom.setColorFilter(adapter.appColor);
            binding.speak.setColorFilter(adapter.appColor);
            binding.speakFrom.setColorFilter(adapter.appColor);
            binding.mainItem.setBackground(ContextDrawables.getDrawable(adapter.activity, R.drawable.conversation_bg_green));
        }
        binding.copy.setOnClickListener(new TranslationActionListener(this, adapter, 0));
        binding.copyFrom.setOnClickListener(new TranslationActionListener(this, adapter, 1));
        binding.share.setOnClickListener(new TranslationActionListener(this, adapter, 2));
        binding.shareFrom.setOnClickListener(new TranslationActionListener(this, adapter, 3));
        binding.speak.setOnClickListener(new TranslationMicListener(this, adapter, binding, 0));
        binding.speakFrom.setOnClickListener(new TranslationMicListener(this, adapter, binding, 1));
    }

    public final void bind(int i) {
        try {
            ConversationBinding binding = this.binding;
            // The item is read from getCurrentList by position. An index outside that list, or a
            // language index outside the default list, throws and is dropped below, leaving the
            // row partly updated.
            ConversationItem item = (ConversationItem) this.adapter.getCurrentList().get(i);
            binding.leftTextchat.setText(item.sourceText);
            binding.rightTextchat.setText(item.translatedText);
            int sourceLang = item.sourceLang;
            // Only the speak icon depends on the source language: an empty speakAbbr shows
            // unspeak, any other value shows stop_speak_blue. speakFrom's icon is not changed in
            // bind.
            if (ParamChecks.areEqual(((LanguageItem) LanguageConfig.getDefaultLanguages().get(sourceLang)).speakAbbr, "")) {
                binding.speak.setImageResource(R.drawable.unspeak);
            } else {
                binding.speak.setImageResource(R.drawable.stop_speak_blue);
            }
            // lineTwo shows the source language flag and lineOne the target flag, both looked up
            // by index in the default language list.
            binding.lineTwo.setImageResource(((LanguageItem) LanguageConfig.getDefaultLanguages().get(sourceLang)).flagResId);
            binding.lineOne.setImageResource(((LanguageItem) LanguageConfig.getDefaultLanguages().get(item.targetLang)).flagResId);
        } catch (Exception e) {
        }
    }
}
