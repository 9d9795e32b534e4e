package legal.screenshot.app.mvp.view.base;

import moxy.MvpView;

/**
 * Базовая вью.
 */
public interface SimpleBaseView
        extends MvpView {
}
