/*
 * Extends AppBarProviderImp by keeping the AppBarLayout from the AppBarViews so it can be
 * recoloured, and by adding a back-icon setter that tolerates null.
 */
package legal.screenshot.app.ui.extension.app_bar;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.appcompat.app.ActionBar;

import com.google.android.material.appbar.AppBarLayout;
import com.sequenia.app_bar_provider.AppBarProviderImp;
import com.sequenia.app_bar_provider.AppBarViews;

import legal.screenshot.app.utils.resources.ResourcesUtils;

/**
 * Имплементация для {@link AdditionalAppBarProvider}.
 */
public class AdditionalAppBarProviderImp extends AppBarProviderImp {

    private AppBarLayout appBar;

    public AdditionalAppBarProviderImp(AppBarViews views) {
        super(views);
        appBar = views.getAppBar();
    }

    /**
     * Package-private, so only code in this package, such as AdditionalAppBarProvider, can call
     * it. A null action bar makes the call do nothing.
     */
    void setHomeAsUpIndicator(ActionBar actionBar, @DrawableRes int res) {
        if (actionBar == null)
            return;

        actionBar.setHomeAsUpIndicator(res);
    }

    void setAppBarBackgroundColor(@ColorRes int color) {
        // The colour resource id is resolved to a colour value first, because setBackgroundColor
        // expects a colour, not a resource id.
        appBar.setBackgroundColor(ResourcesUtils.getColor(color));
    }
}
