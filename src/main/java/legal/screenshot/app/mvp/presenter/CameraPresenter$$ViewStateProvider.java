/*
 * Supplies CameraPresenter with a new CameraView$$State, through which Moxy routes and replays the
 * presenter's view commands.
 */
package legal.screenshot.app.mvp.presenter;

import legal.screenshot.app.mvp.view.CameraView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class CameraPresenter$$ViewStateProvider extends ViewStateProvider
    {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new CameraView$$State();
  }

}
