/*
 * Sends the payment page events to Firebase, each with a Bundle holding the protocol's price under
 * "price".
 */
package legal.screenshot.app.analytics.screens.payment_page;

import legal.screenshot.app.analytics.converters.firebase.FirebaseAnalyticsConverter;
import legal.screenshot.app.analytics.managers.firebase.FirebaseManager;
import legal.screenshot.app.data.entities.Protocol;

public class PaymentPageFirebase {
  public static void showPaymentPage(Protocol protocol) {
    // Sent when the payment options are shown; payForProtocol sends the same parameter set.
    FirebaseManager.sendEvent(
            "view_selection_payment_type",
            FirebaseAnalyticsConverter.getBundleWithProtocolPriceParameter(protocol)
    );
  }

  public static void payForProtocol(Protocol protocol) {
    // The price goes in as a long, and a protocol with a null price reports 0.
    FirebaseManager.sendEvent(
            "payment",
            FirebaseAnalyticsConverter.getBundleWithProtocolPriceParameter(protocol)
    );
  }
}
