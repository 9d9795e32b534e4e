package legal.screenshot.app.mvp.presenter;

import legal.screenshot.app.mvp.view.ProtocolDraftView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Moxy view view state provider. <br/>
 * Please, do not add any hand-written changes because that file is generated <br/>
 * with 'moxy-compiler' annotation processor.
 */
public class ProtocolDraftPresenter$$ViewStateProvider extends ViewStateProvider {
	/**
	 * Generated provider; creates a new view state per presenter so view commands survive
	 * re-attach.
	 */
	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new ProtocolDraftView$$State();
	}
}
