/*
 * Shows and hides the soft keyboard through the system input method service, and detects keyboard
 * visibility by watching the visible height of a window's decor view. Show and hide act on a given
 * view or on an activity's focused view, and do nothing when there is none. Detection registers a
 * global layout listener that compares each visible height with the previous one and notifies the
 * listener when the change exceeds a threshold.
 */
package legal.screenshot.app.utils.keyboard;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import legal.screenshot.app.application.App;

public final class KeyboardUtils {

  /**
   * Minimum change in visible height, in pixels, that counts as the keyboard opening or closing;
   * smaller changes are ignored.
   */
  private static final int MIN_KEYBOARD_HEIGHT_PX = 150;

  private KeyboardUtils() {
  }

  public static void hideKeyboard(Activity activity) {
    hideKeyboard(activity.getCurrentFocus());
  }

  public static void hideKeyboard(View view) {
    if (view == null) return;

    InputMethodManager keyboard = (InputMethodManager) App.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    if (keyboard != null) {
      keyboard.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
  }

  public static void showKeyboard(Activity activity) {
    showKeyboard(activity.getCurrentFocus());
  }

  public static void showKeyboard(View view) {
    if (view == null) return;

    InputMethodManager keyboard = (InputMethodManager) App.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    if (keyboard != null) {
      // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
      keyboard.showSoftInput(view, 1);
    }
  }

  public static void attachKeyboardListenerToDecorView(View decorView, KeyboardListener listener) {
    if (decorView == null || listener == null) return;

    decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

      private final Rect windowVisibleDisplayFrame = new Rect();
      // Starts at zero, which the handler treats as no earlier measurement, so the first layout
      // only records a baseline.
      private int lastVisibleDecorViewHeight;

      @Override
      public void onGlobalLayout() {
        decorView.getWindowVisibleDisplayFrame(windowVisibleDisplayFrame);
        int currentVisibleDecorViewHeight = windowVisibleDisplayFrame.height();

        handleChangingOfDecorViewHeight(lastVisibleDecorViewHeight, currentVisibleDecorViewHeight, listener);

        // Stored after the comparison so the next layout is measured against this height.
        lastVisibleDecorViewHeight = currentVisibleDecorViewHeight;
      }

      private void handleChangingOfDecorViewHeight(int oldHeight, int currentHeight, KeyboardListener keyboardVisibilityListener) {
        // decorView was not displayed yet
        if (oldHeight == 0) return;
        // Example: a drop from 1800 to 1000 px exceeds 150, so the keyboard is reported shown; a
        // rise back to 1800 reports it hidden; a 100 px change reports nothing.
        if (oldHeight > currentHeight + MIN_KEYBOARD_HEIGHT_PX) {
          keyboardVisibilityListener.onKeyboardShow();
        } else if (oldHeight + MIN_KEYBOARD_HEIGHT_PX < currentHeight) {
          keyboardVisibilityListener.onKeyboardHide();
        }
      }

    });
  }
}
