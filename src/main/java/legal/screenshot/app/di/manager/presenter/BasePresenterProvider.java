/*
 * Contract for building a presenter from a saved or argument Bundle.
 */
package legal.screenshot.app.di.manager.presenter;

import android.os.Bundle;

import legal.screenshot.app.mvp.presenter.base.BasePresenter;

interface BasePresenterProvider {
    BasePresenter providePresenter(Bundle bundle);
}
