/*
 * Forwards the fixed event name "user_accept_terms_of_uses" to FacebookManager, matching what the
 * other two helpers send.
 */
package legal.screenshot.app.analytics.screens.terms_of_use;

import legal.screenshot.app.analytics.managers.facebook.FacebookManager;

public class TermsOfUseFacebook {
    public static void acceptTermsOfUses(){
        FacebookManager.sendEvent("user_accept_terms_of_uses");
    }
}
