/*
 * Sends the payment page events to AppMetrica, each carrying the protocol's price parameter built
 * by the AppMetrica converter.
 */
package legal.screenshot.app.analytics.screens.payment_page;

import legal.screenshot.app.analytics.converters.app_metrica.AppMetricaAnalyticsConverter;
import legal.screenshot.app.analytics.managers.app_metrica.AppMetricaManager;
import legal.screenshot.app.data.entities.Protocol;

public class PaymentPageAppMetrica {
  public static void showPaymentPage(Protocol protocol) {
    // Sent when the payment options are shown; payForProtocol sends the same kind of price map.
    AppMetricaManager.sendEvent(
            "view_selection_payment_type",
            AppMetricaAnalyticsConverter.getMapWithProtocolPriceParameter(protocol)
    );
  }

  public static void payForProtocol(Protocol protocol) {
    // A new map is built for this call, not reused from showPaymentPage.
    AppMetricaManager.sendEvent(
            "payment",
            AppMetricaAnalyticsConverter.getMapWithProtocolPriceParameter(protocol)
    );
  }
}
