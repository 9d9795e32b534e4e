/*
 * Static string helpers that tolerate null input.
 */
package legal.screenshot.app.utils.text;

public final class TextUtils {

    private TextUtils() {}


    public static boolean isEmpty(CharSequence text) {
        return android.text.TextUtils.isEmpty(text);
    }

    public static boolean startsWith(String text, String... prefixes) {
        if (text == null) return false;

        for (String prefix : prefixes) {
            // A null prefix ends the scan with false even if a later prefix would match, so prefix
            // order matters.
            if (prefix == null) return false;

            if (text.startsWith(prefix)) return true;
        }

        return false;
    }

    public static String getOnlyDigits(String text) {
        if (text == null) return "";

        // Keeps digits and periods, so "+1 (555) 12.3" becomes "155512.3".
        return text.replaceAll("[^\\d.]", "");
    }

}
