// Stand-in for AppBarProvider of com.sequenia app_bar_provider (the maker's own library, which no registry
// serves): only the members the app uses.
package com.sequenia.app_bar_provider;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.ActionBar;

/**
 * Lets screens set up the app bar; implemented by the activity, the work is done by its {@link AppBarProviderImp}.
 */
public interface AppBarProvider {

    void setAppBarSettings(AppBarSettings settings);

    default void setBackButtonVisibility(boolean visible) {
        getAppBarProviderImp().setBackButtonVisibility(getSupportActionBar(), visible);
    }

    /**
     * Returns the root of the inflated layout; 0 removes the custom view and returns null.
     */
    default View setCustomToolbarView(@LayoutRes int layout) {
        return getAppBarProviderImp().setCustomToolbarView(getSupportActionBar(), layout);
    }

    default void setNeedScrollAppBar(boolean needScroll, int flags) {
        getAppBarProviderImp().setNeedScrollAppBar(needScroll, flags);
    }

    default void setToolbarVisibility(boolean visible) {
        getAppBarProviderImp().setToolbarVisibility(visible);
    }

    default void setAppBarVisibility(boolean visible) {
        getAppBarProviderImp().setAppBarVisibility(visible);
    }

    AppBarProviderImp getAppBarProviderImp();

    ActionBar getSupportActionBar();
}
