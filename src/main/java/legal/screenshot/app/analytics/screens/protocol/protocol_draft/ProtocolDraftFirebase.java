/*
 * Forwards the fixed event name "view_snapshot_page" to FirebaseManager, the same name the other
 * two helpers send.
 */
package legal.screenshot.app.analytics.screens.protocol.protocol_draft;

import legal.screenshot.app.analytics.managers.firebase.FirebaseManager;

public class ProtocolDraftFirebase {
    public static void viewProtocolDraft(){
        FirebaseManager.sendEvent("view_snapshot_page");
    }
}
