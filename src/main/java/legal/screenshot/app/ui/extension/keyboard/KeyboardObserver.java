/*
 * Attaches one keyboard show/hide listener, through KeyboardUtils, to the decor view of the given
 * view. Each event is fanned out to any number of registered listeners, and the last known state
 * is remembered.
 */
package legal.screenshot.app.ui.extension.keyboard;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import legal.screenshot.app.utils.keyboard.KeyboardListener;
import legal.screenshot.app.utils.keyboard.KeyboardUtils;

public class KeyboardObserver {

    /**
     * Duplicates are allowed: a listener added twice is notified twice, and each remove call drops
     * one occurrence.
     */
    private List<KeyboardListener> keyboardListeners = new ArrayList<>();

    /**
     * Stays false until the first show event arrives, whatever the keyboard's real state at
     * construction.
     */
    private boolean isKeyboardShown;

    public KeyboardObserver(View view) {
        KeyboardUtils.attachKeyboardListenerToDecorView(view, new KeyboardListener() {
            @Override
            public void onKeyboardShow() {
                KeyboardObserver.this.onKeyboardShow();
            }

            @Override
            public void onKeyboardHide() {
                KeyboardObserver.this.onKeyboardHide();
            }
        });
    }

    public void addKeyboardListener(KeyboardListener keyboardListener) {
        keyboardListeners.add(keyboardListener);
    }

    public void removeKeyboardListener(KeyboardListener keyboardListener) {
        keyboardListeners.remove(keyboardListener);
    }

    public boolean isKeyboardShown() {
        return isKeyboardShown;
    }

    private void onKeyboardShow() {
        // The flag is updated before notifying, so listeners that query isKeyboardShown see the
        // new state.
        isKeyboardShown = true;
        for (KeyboardListener keyboardListener : keyboardListeners) {
            keyboardListener.onKeyboardShow();
        }
    }

    private void onKeyboardHide() {
        isKeyboardShown = false;
        for (KeyboardListener keyboardListener : keyboardListeners) {
            keyboardListener.onKeyboardHide();
        }
    }
}
