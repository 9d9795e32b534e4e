/*
 * Supplies DisputeSubjectsPresenter with a new DisputeSubjectsView$$State, through which Moxy
 * routes and replays the presenter's view commands.
 */
package legal.screenshot.app.mvp.presenter;

import legal.screenshot.app.mvp.view.DisputeSubjectsView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class DisputeSubjectsPresenter$$ViewStateProvider extends ViewStateProvider
    {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new DisputeSubjectsView$$State();
  }

}
