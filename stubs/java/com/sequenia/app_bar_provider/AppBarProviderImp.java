// Stand-in for AppBarProviderImp of com.sequenia app_bar_provider (the maker's own library, which no registry
// serves): only the members the app uses.
package com.sequenia.app_bar_provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Does what {@link AppBarProvider} asks of the app bar views. The views are read on each call, so they may be
 * found after this object is made.
 */
public class AppBarProviderImp {

    private final AppBarViews views;
    private View customToolbarView;

    public AppBarProviderImp(AppBarViews views) {
        this.views = views;
    }

    /**
     * Shows or hides the back arrow of the action bar; without an action bar nothing changes.
     */
    public void setBackButtonVisibility(ActionBar actionBar, boolean visible) {
        if (actionBar == null)
            return;

        actionBar.setDisplayHomeAsUpEnabled(visible);
    }

    /**
     * Replaces the custom view of the toolbar by the given layout, inflated into the toolbar ahead of its other
     * content, and hides the action bar's own title while a custom view is shown. 0 only removes the old one.
     */
    public View setCustomToolbarView(ActionBar actionBar, @LayoutRes int layout) {
        Toolbar toolbar = views.getToolbar();
        if (customToolbarView != null) {
            toolbar.removeView(customToolbarView);
            customToolbarView = null;
        }
        if (layout != 0) {
            customToolbarView = LayoutInflater.from(toolbar.getContext()).inflate(layout, toolbar, false);
            toolbar.addView(customToolbarView, 0);
        }
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(customToolbarView == null);
        }
        return customToolbarView;
    }

    /**
     * Sets the scroll flags of the app bar's child that holds the toolbar (the collapsing toolbar layout if there
     * is one); without scrolling the flags are 0, so it stays in place.
     */
    public void setNeedScrollAppBar(boolean needScroll, int flags) {
        View scrollingChild = views.getCollapsingToolbarLayout() != null
                ? views.getCollapsingToolbarLayout()
                : views.getToolbar();
        ViewGroup.LayoutParams params = scrollingChild.getLayoutParams();
        if (params instanceof AppBarLayout.LayoutParams) {
            ((AppBarLayout.LayoutParams) params).setScrollFlags(needScroll ? flags : 0);
            scrollingChild.setLayoutParams(params);
        }
    }

    public void setToolbarVisibility(boolean visible) {
        views.getToolbar().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setAppBarVisibility(boolean visible) {
        views.getAppBar().setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
