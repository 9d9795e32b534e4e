/*
 * Builds AppMetrica event parameter maps: each method opens a fresh AppMetricaEventParamBuilder,
 * adds one entry and returns its map.
 */
package legal.screenshot.app.analytics.converters.app_metrica;

import java.util.Map;

import legal.screenshot.app.analytics.constants.param_values.ImageCaptureMethodParamValue;
import legal.screenshot.app.data.entities.Protocol;

public final class AppMetricaAnalyticsConverter {

    public static Map<String, Object> getMapForSelectImageCaptureMethod(final ImageCaptureMethodParamValue methodParamValue) {
        return AppMetricaEventParamBuilder.instance()
                .addImageCaptureMethod(methodParamValue)
                .build();
    }

    /**
     * Protocol must be non-null, as getPrice is called on it; a null price is left to the builder.
     */
    public static Map<String, Object> getMapWithProtocolPriceParameter(final Protocol protocol) {
        return AppMetricaEventParamBuilder.instance()
                .addProtocolPrice(protocol.getPrice())
                .build();
    }
}
