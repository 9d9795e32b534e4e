/*
 * Opens a URL in a Custom Tab with default styling.
 */
package legal.screenshot.app.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

public final class ChromeTabUtils {

    public static void openChromeTab(final Context context, final String uri) {
        final Uri uriInstance = Uri.parse(uri);
        final CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
        customTabsIntent.intent.setData(uriInstance);

        try {
            // If no activity can handle the intent, the exception is swallowed and nothing opens,
            // and the caller gets no signal of the failure.
            customTabsIntent.launchUrl(context, uriInstance);
        } catch (final ActivityNotFoundException ignored) {

        }
    }

    private ChromeTabUtils() {
    }
}
