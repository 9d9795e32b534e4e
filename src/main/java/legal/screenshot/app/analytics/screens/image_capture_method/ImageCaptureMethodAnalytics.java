/*
 * Reports the chosen image capture method to AppMetrica, Firebase and Facebook, in that order and
 * with the same value; if one sender throws, the ones after it are skipped.
 */
package legal.screenshot.app.analytics.screens.image_capture_method;

import legal.screenshot.app.analytics.constants.param_values.ImageCaptureMethodParamValue;

public class ImageCaptureMethodAnalytics {
  public static void selectImageCaptureMethod(ImageCaptureMethodParamValue paramValue) {
    ImageCaptureMethodAppMetrica.selectImageCaptureMethod(paramValue);
    ImageCaptureMethodFirebase.selectImageCaptureMethod(paramValue);
    ImageCaptureMethodFacebook.selectImageCaptureMethod(paramValue);
  }
}
