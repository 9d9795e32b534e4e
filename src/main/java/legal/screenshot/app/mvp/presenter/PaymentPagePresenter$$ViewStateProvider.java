/*
 * Supplies PaymentPagePresenter with a new PaymentPageView$$State, through which Moxy routes and
 * replays view commands.
 */
package legal.screenshot.app.mvp.presenter;

import legal.screenshot.app.mvp.view.PaymentPageView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class PaymentPagePresenter$$ViewStateProvider extends ViewStateProvider
    {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new PaymentPageView$$State();
  }

}
