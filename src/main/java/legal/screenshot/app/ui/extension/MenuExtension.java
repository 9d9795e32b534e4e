package legal.screenshot.app.ui.extension;

import android.app.Activity;
import android.view.MenuItem;

import legal.screenshot.app.ui.fragment.base.BaseFragment;
import legal.screenshot.app.utils.keyboard.KeyboardUtils;

/**
 * Расширение для {@link androidx.fragment.app.Fragment},
 * позволяющее удобно работать с меню
 */
public interface MenuExtension {

    /**
     * Проверяет какой item из меню был нажат, и вызывает соответсвующую обработку.
     *
     * @return флаг - был ли нажат item (true) или нет (false)
     */
    default boolean onOptionsItemSelected(MenuItem item, BaseFragment fragment) {
        // Стрелочка назад
        if (item.getItemId() == android.R.id.home) {
            // Returning true consumes the click, so the caller does no further home handling.
            onHomeClick(fragment);
            return true;
        }

        // All other items are left to the caller.
        return false;
    }

    /**
     * Hides the keyboard before going back. Does nothing if the fragment has no activity.
     */
    default void onHomeClick(BaseFragment fragment) {
        Activity activity = fragment.getActivity();
        if (activity == null)
            return;

        KeyboardUtils.hideKeyboard(activity);
        activity.onBackPressed();
    }
}
