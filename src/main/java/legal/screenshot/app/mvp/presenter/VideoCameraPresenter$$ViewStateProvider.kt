/*
 * Gives Moxy the view state for VideoCameraPresenter by creating a new VideoCameraView$$State on
 * each getViewState call.
 */
package legal.screenshot.app.mvp.presenter

import legal.screenshot.app.mvp.view.`VideoCameraView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `VideoCameraPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `VideoCameraView$$State`()
    }
}
