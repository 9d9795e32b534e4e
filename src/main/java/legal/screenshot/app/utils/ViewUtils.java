/*
 * Small static helpers for views: they resolve the theme's action bar height in pixels, set a
 * TextView cursor drawable through reflection, enable or disable a whole view subtree, and
 * hit-test a screen-coordinate point against a view.
 */
package legal.screenshot.app.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.lang.reflect.Field;

import legal.screenshot.app.utils.resources.ResourcesUtils;

public class ViewUtils {

  /**
   * Returns 0 when the theme does not resolve actionBarSize; otherwise it converts the complex
   * dimension with display metrics taken from ResourcesUtils rather than from the theme.
   */
  public static int getToolbarHeight(Resources.Theme theme) {
    int actionBarSize = 0;
    TypedValue tv = new TypedValue();
    if (theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
      DisplayMetrics metrics = ResourcesUtils.getResources().getDisplayMetrics();
      actionBarSize =
          TypedValue.complexToDimensionPixelSize(tv.data, metrics);
    }

    return actionBarSize;
  }

  /**
   * Writes the resource id into TextView's private mCursorDrawableRes field. Any exception is
   * printed and swallowed, which leaves the cursor drawable unchanged.
   */
  public static void setEditTextCursorDrawable(EditText editText, int drawableRes) {
    try {
      Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
      f.setAccessible(true);
      f.set(editText, drawableRes);
    } catch (Exception ignored) {
      ignored.printStackTrace();
    }
  }

  /**
   * Recurses depth-first, so every descendant of a ViewGroup gets the same enabled state as the
   * root.
   */
  public static void setViewEnable(View view, boolean enable) {
    view.setEnabled(enable);

    if (!(view instanceof ViewGroup)) {
      return;
    }

    ViewGroup viewGroup = (ViewGroup) view;
    int childCount = viewGroup.getChildCount();
    for (int i = 0; i < childCount; i++) {
      View child = viewGroup.getChildAt(i);
      setViewEnable(child, enable);
    }
  }

  /**
   * Compares against the view's on-screen position, so x and y must be screen coordinates. Edges
   * are exclusive: for a view at x 100 that is 50 wide, x 100 and x 150 are outside and x 120 is
   * inside.
   */
  public static boolean isPointInsideView(float x, float y, View view) {
    int[] location = new int[2];
    view.getLocationOnScreen(location);
    int viewX = location[0];
    int viewY = location[1];

    return (x > viewX && x < (viewX + view.getWidth()) &&
        (y > viewY && y < (viewY + view.getHeight())));
  }
}
