/*
 * Static helpers that read this app's package name from the application context and build values
 * from it.
 */
package legal.screenshot.app.utils;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import legal.screenshot.app.R;
import legal.screenshot.app.application.App;
import legal.screenshot.app.utils.resources.ResourcesUtils;

public final class ApplicationInfoUtils {

    public static String getPackageName() {
        return App.getContext().getPackageName();
    }

    public static Uri getPackageUri() {
        // For a package name a.b this yields the URI package:a.b.
        return Uri.parse(String.format("package:%s", getPackageName()));
    }

    public static Drawable getInternalCameraAppIconDrawable() {
        return ResourcesUtils.getDrawable(R.drawable.ic_camera_app_icon);
    }

    private ApplicationInfoUtils() {
    }
}
