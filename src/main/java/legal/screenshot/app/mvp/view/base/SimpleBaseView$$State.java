/*
 * Moxy view state for SimpleBaseView; it declares no view methods, so it has no commands of its
 * own.
 */
package legal.screenshot.app.mvp.view.base;

import moxy.viewstate.MvpViewState;

public class SimpleBaseView$$State extends MvpViewState<SimpleBaseView>
        implements SimpleBaseView{
}
