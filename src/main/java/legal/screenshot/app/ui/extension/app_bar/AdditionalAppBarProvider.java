/*
 * Adds to AppBarProvider a way to apply a whole AppBarSettings object in one call, plus setters
 * for a custom back icon and an app bar background colour. The two extra setters delegate to the
 * implementation object returned by getAppBarProviderImp.
 */
package legal.screenshot.app.ui.extension.app_bar;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import com.sequenia.app_bar_provider.AppBarProvider;
import com.sequenia.app_bar_provider.AppBarSettings;

/**
 * Расширение {@link AppBarProvider}, позволяющее настраивать дополнительные параметры внешнего вида AppBarLayout
 * через {@link AppBarSettings}.
 */
public interface AdditionalAppBarProvider extends AppBarProvider {

    @Override
    default void setAppBarSettings(AppBarSettings settings) {
        // A null settings object leaves the bar unchanged.
        if (settings == null)
            return;

        // Settings are applied in a fixed order: back button, custom toolbar view, scroll flags,
        // toolbar visibility, then app bar visibility.
        setBackButtonVisibility(settings.isBackButtonVisible());
        setCustomToolbarView(settings.getCustomToolbarLayout());
        setNeedScrollAppBar(settings.needScrollToolbar(), settings.getFlags());
        setToolbarVisibility(settings.setToolbarVisibility());
        setAppBarVisibility(settings.setAppBarVisibility());
    }

    /**
     * Устанавливает кастомную иконку "назад"
     */
    default void setHomeAsUpIndicator(@DrawableRes int res) {
        // The implementer must return an AdditionalAppBarProviderImp here; any other type makes
        // this cast throw ClassCastException.
        AdditionalAppBarProviderImp imp = (AdditionalAppBarProviderImp) getAppBarProviderImp();
        imp.setHomeAsUpIndicator(getSupportActionBar(), res);
    }

    /**
     * Устанавливает кастомный цвет фона для AppBarLayout.
     */
    default void setAppBarBackgroundColor(@ColorRes int color) {
        AdditionalAppBarProviderImp imp = (AdditionalAppBarProviderImp) getAppBarProviderImp();
        imp.setAppBarBackgroundColor(color);
    }
}
