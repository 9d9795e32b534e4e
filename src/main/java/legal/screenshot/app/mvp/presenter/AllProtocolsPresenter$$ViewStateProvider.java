/*
 * Supplies AllProtocolsPresenter with a new AllProtocolsView$$State, through which Moxy routes and
 * replays the presenter's view commands.
 */
package legal.screenshot.app.mvp.presenter;

import legal.screenshot.app.mvp.view.AllProtocolsView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class AllProtocolsPresenter$$ViewStateProvider extends ViewStateProvider
    {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new AllProtocolsView$$State();
  }

}
