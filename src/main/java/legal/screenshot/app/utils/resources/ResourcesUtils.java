package legal.screenshot.app.utils.resources;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import legal.screenshot.app.application.App;

/**
 * Access to the app's resources through the application context, for code without a context of
 * its own.
 */
public final class ResourcesUtils {

    public static String getString(@StringRes int id) {
        return App.getContext().getString(id);
    }

    public static String getString(@StringRes int id, Object... formatArgs) {
        return App.getContext().getString(id, formatArgs);
    }

    /**
     * The quantity picks the plural form; the format args fill the placeholders.
     */
    public static String getQuantityString(@PluralsRes int id, long quantity, Object... formatArgs) {
        // The quantity is cast to int, so a value beyond int range wraps before the plural form is
        // chosen.
        return getResources().getQuantityString(id, (int) quantity, formatArgs);
    }

    public static int getColor(@ColorRes int id) {
        // Colors and drawables resolve theme attributes against the application's theme, not an
        // activity's.
        return ContextCompat.getColor(App.getContext(), id);
    }

    public static Drawable getDrawable(@DrawableRes int id) {
        return ContextCompat.getDrawable(App.getContext(), id);
    }

    public static int getPxByDp(int dp) {
        return getPxByDp((float) dp);
    }

    /**
     * Rounded to the nearest pixel; a negative dp value gives a negative pixel value.
     */
    public static int getPxByDp(float dp) {
        // At xhdpi (density 2.0), 10 dp gives 20 px, and 1.3 dp gives 2.6, which rounds to 3.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics()));
    }

    public static int getScreenWidthInPixels() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    public static Resources getResources() {
        return App.getContext().getResources();
    }

    private ResourcesUtils() {
    }
}
