// Stand-in for AppBarSettings of com.sequenia app_bar_provider (the maker's own library, which no registry
// serves): only the members the app uses.
package com.sequenia.app_bar_provider;

import androidx.annotation.LayoutRes;

/**
 * How a screen wants the app bar; by default: no custom toolbar view, no scrolling, toolbar and app bar shown.
 */
public interface AppBarSettings {

    boolean isBackButtonVisible();

    @LayoutRes
    default int getCustomToolbarLayout() {
        return 0;
    }

    default boolean needScrollToolbar() {
        return false;
    }

    /**
     * AppBarLayout.LayoutParams scroll flags, used when {@link #needScrollToolbar()} is true.
     */
    default int getFlags() {
        return 0;
    }

    default boolean setToolbarVisibility() {
        return true;
    }

    default boolean setAppBarVisibility() {
        return true;
    }
}
