/*
 * Connects ProtocolDraftFragment to Moxy's presenter handling. getPresenterFields returns one
 * field descriptor. Its providePresenter asks the fragment to build a ProtocolDraftPresenter, and
 * its bind writes the presenter Moxy hands back into the fragment's package-private presenter
 * field.
 */
package legal.screenshot.app.ui.fragment.protocols;

import java.util.ArrayList;
import java.util.List;

import legal.screenshot.app.mvp.presenter.ProtocolDraftPresenter;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class ProtocolDraftFragment$$PresentersBinder extends moxy.PresenterBinder<ProtocolDraftFragment> {
  @Override
  public List<PresenterField<? super ProtocolDraftFragment>> getPresenterFields() {
    List<PresenterField<? super ProtocolDraftFragment>> presenters = new ArrayList<>(1);
    presenters.add(new PresenterBinder());
    return presenters;
  }

  public class PresenterBinder extends PresenterField<ProtocolDraftFragment> {
    public PresenterBinder() {
      super("presenter", null, ProtocolDraftPresenter.class);
    }

    @Override
    public void bind(ProtocolDraftFragment target, MvpPresenter presenter) {
      target.presenter = (ProtocolDraftPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(ProtocolDraftFragment delegate) {
      // The fragment's factory method also sets the draft id from the fragment arguments before
      // the presenter is returned.
      return delegate.provideConfirmationProtocolPresenter();
    }
  }
}
