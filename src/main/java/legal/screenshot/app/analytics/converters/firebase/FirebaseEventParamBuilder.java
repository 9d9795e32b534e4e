/*
 * Collects Firebase event parameters in one Bundle through chained add calls, then hands that same
 * Bundle out from build.
 */
package legal.screenshot.app.analytics.converters.firebase;

import android.os.Bundle;

import legal.screenshot.app.analytics.constants.param_values.ImageCaptureMethodParamValue;
import legal.screenshot.app.data.entities.Price;

public final class FirebaseEventParamBuilder {
  private final Bundle payload;

  private FirebaseEventParamBuilder() {
    this.payload = new Bundle();
  }

  public static FirebaseEventParamBuilder instance() {
    return new FirebaseEventParamBuilder();
  }

  /**
   * Returns the live Bundle, not a copy, so any add made after build changes what the caller
   * already holds.
   */
  public Bundle build() {
    return this.payload;
  }

  public FirebaseEventParamBuilder addImageCaptureMethod(ImageCaptureMethodParamValue value) {
    // value must be non-null, since getValue is called on it before anything is stored.
    String stringValue = value.getValue();
    payload.putString(
            "snapshot_creation_type",
            stringValue
    );
    return this;
  }

  public FirebaseEventParamBuilder addProtocolPrice(Price price) {
    // A null price is sent as 0L; for example, a Price whose getValue() is 150 stores "price" =
    // 150L.
    long priceAmount = price != null
            ? price.getValue()
            : 0L;
    payload.putLong(
            "price",
            priceAmount
    );
    return this;
  }
}
