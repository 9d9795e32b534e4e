/*
 * Reports a protocol detail page view to AppMetrica, Firebase and Facebook in that order, passing
 * the same protocol to each.
 */
package legal.screenshot.app.analytics.screens.protocol.protocol_detail_info;

import legal.screenshot.app.data.entities.Protocol;

public class ProtocolDetailInfoAnalytics {
  public static void viewProtocol(Protocol protocol) {
    ProtocolDetailInfoAppMetrica.viewProtocol(protocol);
    ProtocolDetailInfoFirebase.viewProtocol(protocol);
    ProtocolDetailInfoFacebook.viewProtocol(protocol);
  }
}
