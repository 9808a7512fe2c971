/*
 * Text view that shortens long text: any text longer than maxLength is shown as its first
 * maxLength + 1 characters followed by a colored "...more" suffix, while the full text is kept in
 * originalText. setText stores both versions and the buffer type. updateDisplayedText then picks
 * one of them by the expanded flag and hands it to the superclass. Clicks are routed to a
 * SharedClickListener built with this view.
 */
package com.dravotra.translate.voice.app.constants;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.listeners.ParamChecks;

import app.listeners.SharedClickListener;
import com.dravotra.translate.voice.app.R;

import colors.ColorResolver;

import core.Styleables;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ExpandableTextView extends AppCompatTextView {

    public final int maxLength;
    public boolean expanded;
    public CharSequence originalText;
    public CharSequence displayedText;
    public TextView.BufferType bufferType;
    public ExpandableTextView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        expanded = true;
        ParamChecks.checkNotNullParameter(context, "context");
        TypedArray styledAttrs = context.obtainStyledAttributes(attrs, Styleables.EXPANDABLE_TEXT_VIEW);
        ParamChecks.checkNotNullExpressionValue(styledAttrs, "obtainStyledAttributes(...)");
        maxLength = styledAttrs.getInt(0, 200); // Fetch maxLength, default 200
        styledAttrs.recycle();
        // The superclass constructor can already call setText while maxLength is still 0, so the
        // kept text is set again here to shorten it with the real limit.
        if (originalText != null && bufferType != null) {
            setText(originalText, bufferType);
        }
        setOnClickListener(new SharedClickListener(9, this));
    }

    public static final int ZERO_VALUE = 0;

    private CharSequence getDisplayableText() {
        return expanded ? displayedText : originalText;
    }

    @Override
    public final void setText(CharSequence text, TextView.BufferType type) {
        ParamChecks.checkNotNullParameter(text, "text");
        ParamChecks.checkNotNullParameter(type, "type");

        try {
            // Keep the full text
            originalText = text;

            // Example: with maxLength 200 and a 250-character text, characters 0 to 200 (201 of
            // them) are kept and "...more" is appended, giving 208 characters.
            if (text.length() > maxLength) {
                try {
                    // If text exceeds max length, append a "more" suffix with styling
                    SpannableString moreSpan = new SpannableString("...more");
                    moreSpan.setSpan(
                            new ForegroundColorSpan(ColorResolver.getColor(getContext(), R.color.more_dark)),
                            ZERO_VALUE, moreSpan.length(), ZERO_VALUE);

                    // Create new truncated text with "more" appended
                    SpannableStringBuilder truncatedText = new SpannableStringBuilder(text, ZERO_VALUE, maxLength + 1);
                    text = truncatedText.append(moreSpan);
                } catch (Exception ignored) {
                    // Ignore any exception creating the truncated version
                }
            }
            // If building the shortened text threw, text is still the full input here, so
            // displayedText ends up equal to originalText.
            displayedText = text;
            bufferType = type;
            updateDisplayedText();
        } catch (Exception ignored) {
            // Ignore setting text failure
        }
    }
    /**
     * Calls super.setText directly so the override is skipped; going through this.setText would
     * overwrite originalText with the shortened text. Call it after changing expanded to refresh
     * what is shown.
     */
    public final void updateDisplayedText() {
        // Update displayed text according to current expanded state
        super.setText(getDisplayableText(), bufferType);
    }

}
