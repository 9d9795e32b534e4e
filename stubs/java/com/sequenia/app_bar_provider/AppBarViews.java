// Stand-in for AppBarViews of com.sequenia app_bar_provider (the maker's own library, which no registry serves):
// only the members the app uses.
package com.sequenia.app_bar_provider;

import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * The app bar views of a screen, which {@link AppBarProviderImp} works on.
 */
public interface AppBarViews {

    AppBarLayout getAppBar();

    Toolbar getToolbar();

    ViewGroup getCollapsingContent();

    CollapsingToolbarLayout getCollapsingToolbarLayout();
}
