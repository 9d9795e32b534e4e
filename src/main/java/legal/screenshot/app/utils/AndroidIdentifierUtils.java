/*
 * Reads the device's ANDROID_ID secure setting through the application context's content resolver.
 */
package legal.screenshot.app.utils;

import android.provider.Settings;

import legal.screenshot.app.application.App;

public class AndroidIdentifierUtils {

    public static String getAndroidId() {
        return Settings.Secure.getString(App.getContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }
}
