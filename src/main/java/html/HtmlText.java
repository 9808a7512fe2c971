package html;

import android.text.Spanned;

import androidx.core.text.HtmlCompat;

/**
 * Coloured hint texts written as HTML.
 */
public final class HtmlText {
    private HtmlText() {
    }

    public static Spanned fromHtml(String html) {
        // Legacy mode separates block elements such as paragraphs with two newlines.
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }
}
