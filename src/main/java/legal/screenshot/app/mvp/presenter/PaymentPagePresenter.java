/*
 * Shows a payment page for the URL given to setPaymentUrl, which must be called before the first
 * view attach. That attach ends the loading state and passes the URL to the view.
 */
package legal.screenshot.app.mvp.presenter;

import legal.screenshot.app.mvp.presenter.base.BasePresenter;
import legal.screenshot.app.mvp.view.PaymentPageView;

public class PaymentPagePresenter extends BasePresenter<PaymentPageView> {
    private String paymentUrl;

    public void setPaymentUrl(String paymentUrl) {
        this.paymentUrl = paymentUrl;
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();

        getViewState().endContentLoading();
        getViewState().showPaymentPage(paymentUrl);
    }
}
