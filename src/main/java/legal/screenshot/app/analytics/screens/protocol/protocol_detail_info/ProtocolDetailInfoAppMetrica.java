/*
 * Sends the view_protocol_page event to AppMetrica with the protocol's price parameter.
 */
package legal.screenshot.app.analytics.screens.protocol.protocol_detail_info;

import legal.screenshot.app.analytics.converters.app_metrica.AppMetricaAnalyticsConverter;
import legal.screenshot.app.analytics.managers.app_metrica.AppMetricaManager;
import legal.screenshot.app.data.entities.Protocol;

public class ProtocolDetailInfoAppMetrica {
  public static void viewProtocol(Protocol protocol) {
    // The same price map as in the payment page events, so views and payments can be compared by
    // price.
    AppMetricaManager.sendEvent(
            "view_protocol_page",
            AppMetricaAnalyticsConverter.getMapWithProtocolPriceParameter(protocol)
    );
  }
}
