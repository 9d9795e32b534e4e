/*
 * Lets Moxy fill PaymentPageFragment's presenter field. The one reported field's PresenterBinder
 * has the fragment build the presenter in providePresenter, then assigns it to the fragment in
 * bind.
 */
package legal.screenshot.app.ui.fragment;

import java.util.ArrayList;
import java.util.List;

import legal.screenshot.app.mvp.presenter.PaymentPagePresenter;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class PaymentPageFragment$$PresentersBinder extends moxy.PresenterBinder<PaymentPageFragment> {
    @Override
    public List<PresenterField<? super PaymentPageFragment>> getPresenterFields() {
        List<PresenterField<? super PaymentPageFragment>> presenterFields = new ArrayList<>(1);

        // Exactly one entry, matching the fragment's single @InjectPresenter field.
        presenterFields.add(new PresenterBinder());

        return presenterFields;
    }

    public class PresenterBinder extends PresenterField<PaymentPageFragment> {
        public PresenterBinder() {
            super("presenter", null, PaymentPagePresenter.class);
        }

        @Override
        public void bind(PaymentPageFragment target, MvpPresenter presenter) {
            // The cast relies on providePresenter returning a PaymentPagePresenter.
            target.presenter = (PaymentPagePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PaymentPageFragment target) {
            return target.providePresenter();
        }
    }
}
