/*
 * Sends the view_protocol_page event to Firebase with the protocol's price under "price".
 */
package legal.screenshot.app.analytics.screens.protocol.protocol_detail_info;

import legal.screenshot.app.analytics.converters.firebase.FirebaseAnalyticsConverter;
import legal.screenshot.app.analytics.managers.firebase.FirebaseManager;
import legal.screenshot.app.data.entities.Protocol;

public class ProtocolDetailInfoFirebase {
  public static void viewProtocol(Protocol protocol) {
    // A protocol with a null price is reported with price 0; the protocol itself must be non-null.
    FirebaseManager.sendEvent(
            "view_protocol_page",
            FirebaseAnalyticsConverter.getBundleWithProtocolPriceParameter(protocol)
    );
  }
}
