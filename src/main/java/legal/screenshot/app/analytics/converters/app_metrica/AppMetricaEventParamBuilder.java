/*
 * Collects analytics parameters in a HashMap through chained add calls; instance gives a new empty
 * map each time, and build hands back that same map rather than a copy, so adds made after build
 * still show in it.
 */
package legal.screenshot.app.analytics.converters.app_metrica;

import java.util.HashMap;
import java.util.Map;

import legal.screenshot.app.analytics.constants.param_names.GeneralParamNames;
import legal.screenshot.app.analytics.constants.param_values.ImageCaptureMethodParamValue;
import legal.screenshot.app.data.entities.Price;

public final class AppMetricaEventParamBuilder {

    /**
     * EventParams
     */
    private final Map<String, Object> payload;

    private AppMetricaEventParamBuilder() {
        payload = new HashMap<String, Object>();
    }

    public static AppMetricaEventParamBuilder instance() {
        return new AppMetricaEventParamBuilder();
    }

    public Map<String, Object> build() {
        return payload;
    }

    public AppMetricaEventParamBuilder addImageCaptureMethod(final ImageCaptureMethodParamValue captureMethod) {
        final String value = captureMethod.getValue();
        payload.put(GeneralParamNames.SNAPSHOT_CREATION_TYPE, value);
        return this;
    }

    public AppMetricaEventParamBuilder addProtocolPrice(final Price protocolPrice) {
        // A missing price is stored as a null value under the price key, not skipped, so the key
        // is present either way.
        final Long priceValue = (protocolPrice != null) ? protocolPrice.getValue() : null;
        payload.put(GeneralParamNames.PRICE, priceValue);
        return this;
    }
}
