/*
 * Contract for screens that report keyboard visibility, let listeners subscribe and unsubscribe,
 * and show or hide the keyboard.
 */
package legal.screenshot.app.ui.extension.keyboard;

import legal.screenshot.app.utils.keyboard.KeyboardListener;

public interface KeyboardExtension {

    void addKeyboardListener(KeyboardListener keyboardListener);

    void removeKeyboardListener(KeyboardListener keyboardListener);

    void showKeyboard();

    void hideKeyboard();

    boolean isKeyboardShown();
}
