package legal.screenshot.app.ui.fragment;

import java.util.ArrayList;
import java.util.List;

import legal.screenshot.app.mvp.presenter.TermOfUsePresenter;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

/**
 * Moxy binder for TermsOfUseFragment.presenter. The field name and presenter class must match
 * that field.
 */
public class TermsOfUseFragment$$PresentersBinder extends moxy.PresenterBinder<TermsOfUseFragment> {
    @Override
    public List<PresenterField<? super TermsOfUseFragment>> getPresenterFields() {
        // Sized for the single presenter field this fragment declares.
        List<PresenterField<? super TermsOfUseFragment>> presenterFields = new ArrayList<>(1);

        presenterFields.add(new PresenterBinder());

        return presenterFields;
    }

    public class PresenterBinder extends PresenterField<TermsOfUseFragment> {
        public PresenterBinder() {
            // This class must match what providePresenter returns, or the cast in bind fails.
            super("presenter", null, TermOfUsePresenter.class);
        }

        @Override
        public void bind(TermsOfUseFragment target, MvpPresenter presenter) {
            // Writes the field directly, so the presenter field must not be private.
            target.presenter = (TermOfUsePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(TermsOfUseFragment target) {
            // Creation is delegated to the fragment's @ProvidePresenter method, which sets the
            // user data model.
            return target.providePresenter();
        }
    }
}
