/*
 * Forwards the fixed event name "user_accept_terms_of_uses" to FirebaseManager, matching what the
 * other two helpers send.
 */
package legal.screenshot.app.analytics.screens.terms_of_use;

import legal.screenshot.app.analytics.managers.firebase.FirebaseManager;

public class TermsOfUseFirebase {
    public static void acceptTermsOfUses(){
        FirebaseManager.sendEvent("user_accept_terms_of_uses");
    }
}
