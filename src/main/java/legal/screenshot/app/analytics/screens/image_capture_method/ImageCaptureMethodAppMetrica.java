/*
 * Sends the select_snapshot_creation_type event to AppMetrica with a parameter map that the
 * AppMetrica converter builds from the chosen capture method.
 */
package legal.screenshot.app.analytics.screens.image_capture_method;

import legal.screenshot.app.analytics.constants.param_values.ImageCaptureMethodParamValue;
import legal.screenshot.app.analytics.converters.app_metrica.AppMetricaAnalyticsConverter;
import legal.screenshot.app.analytics.managers.app_metrica.AppMetricaManager;

public class ImageCaptureMethodAppMetrica {
  public static void selectImageCaptureMethod(ImageCaptureMethodParamValue paramValue) {
    // The event name matches the Firebase and Facebook senders, so all three services report the
    // same event.
    AppMetricaManager.sendEvent(
            "select_snapshot_creation_type",
            AppMetricaAnalyticsConverter.getMapForSelectImageCaptureMethod(paramValue)
    );
  }
}
