/*
 * Sends the view_protocol_page event to Facebook with the protocol's price parameter.
 */
package legal.screenshot.app.analytics.screens.protocol.protocol_detail_info;

import legal.screenshot.app.analytics.converters.facebook.FacebookAnalyticsConverter;
import legal.screenshot.app.analytics.managers.facebook.FacebookManager;
import legal.screenshot.app.data.entities.Protocol;

public class ProtocolDetailInfoFacebook {
  public static void viewProtocol(Protocol protocol) {
    // Uses the same price Bundle as the payment page events, so views and payments can be compared
    // by price.
    FacebookManager.sendEvent(
            "view_protocol_page",
            FacebookAnalyticsConverter.getBundleWithProtocolPriceParameter(protocol)
    );
  }
}
