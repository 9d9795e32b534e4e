/*
 * Gives Moxy the view state for BasePresenter, creating a new SimpleBaseView$$State each time
 * getViewState is called.
 */
package legal.screenshot.app.mvp.presenter.base;

import legal.screenshot.app.mvp.view.base.SimpleBaseView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class BasePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SimpleBaseView$$State();
    }
}
