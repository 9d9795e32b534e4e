/*
 * Sends select_snapshot_creation_type to Facebook with a Bundle that the Facebook converter builds
 * from the chosen capture method.
 */
package legal.screenshot.app.analytics.screens.image_capture_method;

import legal.screenshot.app.analytics.constants.param_values.ImageCaptureMethodParamValue;
import legal.screenshot.app.analytics.converters.facebook.FacebookAnalyticsConverter;
import legal.screenshot.app.analytics.managers.facebook.FacebookManager;

public class ImageCaptureMethodFacebook {
  public static void selectImageCaptureMethod(ImageCaptureMethodParamValue paramValue) {
    // The Bundle is built anew on every call, before the shared logger receives it.
    FacebookManager.sendEvent(
            "select_snapshot_creation_type",
            FacebookAnalyticsConverter.getBundleForSelectImageCaptureMethod(paramValue)
    );
  }
}
