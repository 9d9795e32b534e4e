/*
 * Sends select_snapshot_creation_type to Firebase; the Bundle comes from
 * FirebaseAnalyticsConverter and holds the method under snapshot_creation_type.
 */
package legal.screenshot.app.analytics.screens.image_capture_method;

import legal.screenshot.app.analytics.constants.param_values.ImageCaptureMethodParamValue;
import legal.screenshot.app.analytics.converters.firebase.FirebaseAnalyticsConverter;
import legal.screenshot.app.analytics.managers.firebase.FirebaseManager;

public class ImageCaptureMethodFirebase {
  public static void selectImageCaptureMethod(ImageCaptureMethodParamValue paramValue) {
    // Requires FirebaseManager.init to have run first, since sendEvent uses the instance stored
    // there.
    FirebaseManager.sendEvent(
            "select_snapshot_creation_type",
            FirebaseAnalyticsConverter.getBundleForSelectImageCaptureMethod(paramValue)
    );
  }
}
