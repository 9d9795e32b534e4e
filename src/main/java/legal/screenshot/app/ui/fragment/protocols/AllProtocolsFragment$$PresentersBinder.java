/*
 * Binds AllProtocolsFragment's presenter for Moxy. getPresenterFields returns a single field
 * descriptor. That descriptor creates the presenter through the fragment's providePresenter method
 * and writes the resulting instance into the fragment's presenter field. The cast in bind assumes
 * Moxy passes the AllProtocolsPresenter it was given the class of.
 */
package legal.screenshot.app.ui.fragment.protocols;

import java.util.ArrayList;
import java.util.List;

import legal.screenshot.app.mvp.presenter.AllProtocolsPresenter;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

// Generated code. Do not modify!
public class AllProtocolsFragment$$PresentersBinder extends moxy.PresenterBinder<AllProtocolsFragment> {
    public class PresenterBinder extends PresenterField<AllProtocolsFragment> {
        public PresenterBinder() {
            // The descriptor is keyed as "presenter", with a null second argument and
            // AllProtocolsPresenter as the presenter class.
            super("presenter", null, AllProtocolsPresenter.class);
        }

        @Override
        public void bind(final AllProtocolsFragment target, final MvpPresenter presenter) {
            target.presenter = (AllProtocolsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(final AllProtocolsFragment target) {
            return target.providePresenter();
        }
    }

    @Override
    public List<PresenterField<? super AllProtocolsFragment>> getPresenterFields() {
        List<PresenterField<? super AllProtocolsFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinder());
        return presenters;
    }
}
