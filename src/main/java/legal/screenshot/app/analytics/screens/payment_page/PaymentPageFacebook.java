/*
 * Sends the payment page events to Facebook, each with a price Bundle that the Facebook converter
 * builds from the protocol.
 */
package legal.screenshot.app.analytics.screens.payment_page;

import legal.screenshot.app.analytics.converters.facebook.FacebookAnalyticsConverter;
import legal.screenshot.app.analytics.managers.facebook.FacebookManager;
import legal.screenshot.app.data.entities.Protocol;

public class PaymentPageFacebook {
  public static void showPaymentPage(Protocol protocol) {
    // Sent when the payment options are shown; payForProtocol sends the same kind of price Bundle.
    FacebookManager.sendEvent(
            "view_selection_payment_type",
            FacebookAnalyticsConverter.getBundleWithProtocolPriceParameter(protocol)
    );
  }

  public static void payForProtocol(Protocol protocol) {
    // A fresh Bundle is built here, so parameters from the view event never carry over.
    FacebookManager.sendEvent(
            "payment",
            FacebookAnalyticsConverter.getBundleWithProtocolPriceParameter(protocol)
    );
  }
}
