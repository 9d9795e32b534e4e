/*
 * Callback pair through which KeyboardUtils reports the soft keyboard appearing or disappearing.
 */
package legal.screenshot.app.utils.keyboard;

public interface KeyboardListener {

  void onKeyboardShow();

  void onKeyboardHide();

}
