/*
 * Declares the payment page screen, whose single call opens a page by url and replaces all queued
 * view state.
 */
package legal.screenshot.app.mvp.view;

import legal.screenshot.app.mvp.view.base.BaseView;

import moxy.viewstate.strategy.SingleStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface PaymentPageView extends BaseView {
    @StateStrategyType(SingleStateStrategy.class)
    void showPaymentPage(String paymentPageUrl);
}
