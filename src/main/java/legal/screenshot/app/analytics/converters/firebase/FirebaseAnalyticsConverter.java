/*
 * Builds Firebase event parameter bundles for the capture-method and protocol-price events. Each
 * method starts a fresh FirebaseEventParamBuilder, so no Bundle is shared between events.
 */
package legal.screenshot.app.analytics.converters.firebase;

import android.os.Bundle;

import legal.screenshot.app.analytics.constants.param_values.ImageCaptureMethodParamValue;
import legal.screenshot.app.data.entities.Protocol;

public final class FirebaseAnalyticsConverter {
  public static Bundle getBundleForSelectImageCaptureMethod(ImageCaptureMethodParamValue paramValue) {
    return FirebaseEventParamBuilder.instance()
            .addImageCaptureMethod(paramValue)
            .build();
  }

  /**
   * protocol must be non-null because getPrice is called on it directly; a null price inside it is
   * passed on and later sent as 0.
   */
  public static Bundle getBundleWithProtocolPriceParameter(Protocol protocol) {
    return FirebaseEventParamBuilder.instance()
            .addProtocolPrice(protocol.getPrice())
            .build();
  }
}
