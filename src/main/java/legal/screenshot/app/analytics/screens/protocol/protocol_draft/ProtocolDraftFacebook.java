/*
 * Forwards the fixed event name "view_snapshot_page" to FacebookManager, the same name the other
 * two helpers send.
 */
package legal.screenshot.app.analytics.screens.protocol.protocol_draft;

import legal.screenshot.app.analytics.managers.facebook.FacebookManager;

public class ProtocolDraftFacebook {
    public static void viewProtocolDraft(){
        FacebookManager.sendEvent("view_snapshot_page");
    }
}
