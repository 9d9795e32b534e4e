/*
 * Supplies Moxy with the view state for TermOfUsePresenter: each getViewState call creates a new
 * TermsOfUseView$$State instance.
 */
package legal.screenshot.app.mvp.presenter;

import legal.screenshot.app.mvp.view.TermsOfUseView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class TermOfUsePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new TermsOfUseView$$State();
    }
}
