/*
 * Supplies the Moxy view state for the presenter by creating a new DraftVideoPreviewView$$State on
 * each request.
 */
package legal.screenshot.app.mvp.presenter

import legal.screenshot.app.mvp.view.`DraftVideoPreviewView$$State`

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `DraftVideoPreviewPresenter$$ViewStateProvider` : ViewStateProvider(){
    override fun getViewState(): MvpViewState<out MvpView> = `DraftVideoPreviewView$$State`()
}
