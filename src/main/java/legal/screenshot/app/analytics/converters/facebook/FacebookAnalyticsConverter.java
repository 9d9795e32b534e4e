/*
 * Builds Facebook event parameter Bundles the same way the AppMetrica converter builds maps: a
 * fresh FacebookEventParamBuilder per call, one parameter added, then its Bundle returned.
 */
package legal.screenshot.app.analytics.converters.facebook;

import android.os.Bundle;

import legal.screenshot.app.analytics.constants.param_values.ImageCaptureMethodParamValue;
import legal.screenshot.app.data.entities.Protocol;

public final class FacebookAnalyticsConverter {

    public static Bundle getBundleForSelectImageCaptureMethod(final ImageCaptureMethodParamValue methodParamValue) {
        return FacebookEventParamBuilder.instance()
                .addImageCaptureMethod(methodParamValue)
                .build();
    }

    /**
     * Protocol must be non-null; a null price becomes 0 in the builder.
     */
    public static Bundle getBundleWithProtocolPriceParameter(final Protocol protocol) {
        return FacebookEventParamBuilder.instance()
                .addProtocolPrice(protocol.getPrice())
                .build();
    }
}
