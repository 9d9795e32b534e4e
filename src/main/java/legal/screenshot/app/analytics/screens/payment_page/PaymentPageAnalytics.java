/*
 * Sends both payment page events, the payment options view and paying for a protocol, to
 * AppMetrica, Firebase and Facebook in that order with the same protocol; if one sender throws,
 * the ones after it are skipped.
 */
package legal.screenshot.app.analytics.screens.payment_page;

import legal.screenshot.app.data.entities.Protocol;

public class PaymentPageAnalytics {
  public static void showPaymentPage(Protocol protocol) {
    PaymentPageAppMetrica.showPaymentPage(protocol);
    PaymentPageFirebase.showPaymentPage(protocol);
    PaymentPageFacebook.showPaymentPage(protocol);
  }

  public static void payForProtocol(Protocol protocol) {
    PaymentPageAppMetrica.payForProtocol(protocol);
    PaymentPageFirebase.payForProtocol(protocol);
    PaymentPageFacebook.payForProtocol(protocol);
  }
}
