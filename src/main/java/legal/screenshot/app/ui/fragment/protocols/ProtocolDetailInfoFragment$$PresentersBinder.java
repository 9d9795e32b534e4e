/*
 * Connects the Moxy presenter field of ProtocolDetailInfoFragment to the library. The binder
 * registers a single field named "presenter". bind assigns the presenter instance into the
 * fragment's package-private field, and providePresenter delegates to the fragment's own factory
 * method, which supplies the protocol id. Both binding classes sit in the fragment's package so
 * they can reach those members.
 */
package legal.screenshot.app.ui.fragment.protocols;

import java.util.ArrayList;
import java.util.List;

import legal.screenshot.app.mvp.presenter.ProtocolDetailInfoPresenter;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class ProtocolDetailInfoFragment$$PresentersBinder extends moxy.PresenterBinder<ProtocolDetailInfoFragment> {

    public class PresenterBinder extends PresenterField<ProtocolDetailInfoFragment> {
        public PresenterBinder() {
            // Passing null as the tag means the field is registered only by its name and the
            // presenter class.
            super("presenter", null, ProtocolDetailInfoPresenter.class);
        }

        @Override
        public void bind(ProtocolDetailInfoFragment target, MvpPresenter presenter) {
            target.presenter = (ProtocolDetailInfoPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ProtocolDetailInfoFragment target) {
            return target.providePresenter();
        }
    }

    @Override
    public List<PresenterField<? super ProtocolDetailInfoFragment>> getPresenterFields() {
        List<PresenterField<? super ProtocolDetailInfoFragment>> presenterFields = new ArrayList<>(1);
        presenterFields.add(new PresenterBinder());
        return presenterFields;
    }
}
