/*
 * Reports the protocol draft screen view by calling the AppMetrica, Firebase and Facebook helpers
 * in turn.
 */
package legal.screenshot.app.analytics.screens.protocol.protocol_draft;

public class ProtocolDraftAnalytics {
    public static void viewProtocolDraft(){
        ProtocolDraftAppMetrica.viewProtocolDraft();
        ProtocolDraftFirebase.viewProtocolDraft();
        ProtocolDraftFacebook.viewProtocolDraft();
    }
}
