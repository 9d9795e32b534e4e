/*
 * Turns HTML strings into Spanned text, and can replace each link span with a ClickableSpan that
 * reports the URL to a listener instead of opening it. parseWithClickableLinks runs parse and then
 * swaps every URLSpan in place, keeping its range and flags. A separate regex helper strips tags
 * from plain strings.
 */
package legal.screenshot.app.utils;

import android.os.Build;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

public final class HtmlParseUtils {

    public static Spanned parse(String htmlString) {
        if (htmlString == null) {
            return null;
        }
        // FROM_HTML_MODE_LEGACY on API 24 and up matches the single-argument fromHtml used on
        // older levels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(htmlString, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(htmlString);
        }
    }

    public static SpannableStringBuilder parseWithClickableLinks(String htmlString,
                                                                 SpannableClickListener listener) {
        final Spanned spannedHtml = HtmlParseUtils.parse(htmlString);
        final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(spannedHtml);

        // parse returns null for null input, and the builder copy above needs non-null text, so
        // callers must pass a non-null string. getSpans returns an array, so swapping spans inside
        // the loop does not disturb the iteration.
        for (final URLSpan span : spannableStringBuilder.getSpans(0, spannedHtml.length(), URLSpan.class)) {
            setOnClickableSpanClickListener(spannableStringBuilder, span, listener);
        }

        return spannableStringBuilder;
    }

    private static void setOnClickableSpanClickListener(SpannableStringBuilder spannableStringBuilder,
                                                        URLSpan span,
                                                        SpannableClickListener listener) {
        // The ClickableSpan is added over the same range with the same flags before the URLSpan is
        // removed. The link keeps its position and styling, and only the click behaviour changes.
        final int start = spannableStringBuilder.getSpanStart(span);
        final int end = spannableStringBuilder.getSpanEnd(span);
        final int flags = spannableStringBuilder.getSpanFlags(span);
        final ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                listener.onLinkClick(span.getURL());
            }
        };
        spannableStringBuilder.setSpan(clickableSpan, start, end, flags);
        spannableStringBuilder.removeSpan(span);
    }

    public interface SpannableClickListener {
        void onLinkClick(String url);
    }

    /**
     * Each tag is replaced by a space rather than removed, so "a<b>b</b>" becomes "a b " and words
     * separated only by tags stay apart. Entities such as &amp; are not decoded, and a null
     * argument is not allowed.
     */
    public static String removeHtmlTags(String textWithTags) {
        return textWithTags.replaceAll("\\<[^>]*>", " ");
    }

    private HtmlParseUtils() {
    }
}
