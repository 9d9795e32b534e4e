/*
 * Forwards the fixed event name "view_snapshot_page" to AppMetricaManager, the same name the
 * Firebase and Facebook helpers send.
 */
package legal.screenshot.app.analytics.screens.protocol.protocol_draft;

import legal.screenshot.app.analytics.managers.app_metrica.AppMetricaManager;

public class ProtocolDraftAppMetrica {
    public static void viewProtocolDraft(){
        AppMetricaManager.sendEvent("view_snapshot_page");
    }
}
