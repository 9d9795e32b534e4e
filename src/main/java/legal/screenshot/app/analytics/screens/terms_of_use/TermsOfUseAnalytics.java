/*
 * Reports acceptance of the terms of use by calling the AppMetrica, Firebase and Facebook helpers
 * in turn.
 */
package legal.screenshot.app.analytics.screens.terms_of_use;

public class TermsOfUseAnalytics {
    public static void acceptTermsOfUses(){
        TermsOfUseAppMetrica.acceptTermsOfUses();
        TermsOfUseFirebase.acceptTermsOfUses();
        TermsOfUseFacebook.acceptTermsOfUses();
    }
}
