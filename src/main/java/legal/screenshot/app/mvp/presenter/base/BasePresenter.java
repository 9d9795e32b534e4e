/*
 * Generic presenter base for SimpleBaseView views; adds nothing to MvpPresenter.
 */
package legal.screenshot.app.mvp.presenter.base;

import legal.screenshot.app.mvp.view.base.SimpleBaseView;

import moxy.MvpPresenter;

public class BasePresenter<View extends SimpleBaseView> extends MvpPresenter<View> {

}
