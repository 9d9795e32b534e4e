/*
 * Collects Facebook event parameters in an Android Bundle through chained add calls, using the
 * same key names as the AppMetrica builder; build returns the Bundle itself, so later adds still
 * change it.
 */
package legal.screenshot.app.analytics.converters.facebook;

import android.os.Bundle;

import legal.screenshot.app.analytics.constants.param_names.GeneralParamNames;
import legal.screenshot.app.analytics.constants.param_values.ImageCaptureMethodParamValue;
import legal.screenshot.app.data.entities.Price;

public final class FacebookEventParamBuilder {

    private final Bundle payload;

    private FacebookEventParamBuilder() {
        payload = new Bundle();
    }

    public static FacebookEventParamBuilder instance() {
        return new FacebookEventParamBuilder();
    }

    public Bundle build() {
        return payload;
    }

    public FacebookEventParamBuilder addImageCaptureMethod(final ImageCaptureMethodParamValue captureMethod) {
        final String value = captureMethod.getValue();
        payload.putString(GeneralParamNames.SNAPSHOT_CREATION_TYPE, value);
        return this;
    }

    public FacebookEventParamBuilder addProtocolPrice(final Price protocolPrice) {
        // Unlike the AppMetrica builder, a null price is written as 0 rather than left empty, so a
        // reader of the Bundle cannot tell it from a zero price.
        final long priceValue = (protocolPrice != null) ? protocolPrice.getValue() : 0;
        payload.putLong(GeneralParamNames.PRICE, priceValue);
        return this;
    }
}
