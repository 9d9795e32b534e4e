/*
 * Forwards the fixed event name "user_accept_terms_of_uses" to AppMetricaManager, matching what
 * the Firebase and Facebook helpers send.
 */
package legal.screenshot.app.analytics.screens.terms_of_use;

import legal.screenshot.app.analytics.managers.app_metrica.AppMetricaManager;

public class TermsOfUseAppMetrica {
    public static void acceptTermsOfUses(){
        AppMetricaManager.sendEvent("user_accept_terms_of_uses");
    }
}
