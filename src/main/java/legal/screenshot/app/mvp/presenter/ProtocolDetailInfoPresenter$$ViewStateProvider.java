package legal.screenshot.app.mvp.presenter;

import legal.screenshot.app.mvp.view.ProtocolDetailInfoView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Moxy view view state provider. <br/>
 * Please, do not add any hand-written changes because that file is generated <br/>
 * with 'moxy-compiler' annotation processor.
 */
public class ProtocolDetailInfoPresenter$$ViewStateProvider extends ViewStateProvider {
	/**
	 * Supplies a fresh view state for each presenter instance, so commands to the view are
	 * replayed on re-attach.
	 */
	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new ProtocolDetailInfoView$$State();
	}
}
