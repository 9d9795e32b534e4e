package legal.screenshot.app.ui.fragment;

import java.util.ArrayList;
import java.util.List;

import legal.screenshot.app.mvp.presenter.DisputeSubjectsPresenter;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

/**
 * Lets Moxy fill DisputeSubjectsFragment's presenter field. getPresenterFields reports a single
 * field. Its PresenterBinder has the fragment create the presenter through providePresenter, then
 * stores the result into the fragment in bind.
 */
public class DisputeSubjectsFragment$$PresentersBinder extends moxy.PresenterBinder<DisputeSubjectsFragment> {
    @Override
    public List<PresenterField<? super DisputeSubjectsFragment>> getPresenterFields() {
        List<PresenterField<? super DisputeSubjectsFragment>> presenterFields = new ArrayList<>(1);

        // Exactly one entry, matching the single @InjectPresenter field in the fragment.
        presenterFields.add(new PresenterBinder());

        return presenterFields;
    }

    public class PresenterBinder extends PresenterField<DisputeSubjectsFragment> {
        public PresenterBinder() {
            super("presenter", null, DisputeSubjectsPresenter.class);
        }

        @Override
        public void bind(DisputeSubjectsFragment target, MvpPresenter presenter) {
            // The cast relies on providePresenter returning a DisputeSubjectsPresenter.
            target.presenter = (DisputeSubjectsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(DisputeSubjectsFragment target) {
            return target.providePresenter();
        }
    }
}
