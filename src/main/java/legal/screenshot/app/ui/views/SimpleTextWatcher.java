/*
 * Adapts TextWatcher to a single callback: the before and after hooks do nothing, and each change
 * hands the subclass the text as a String.
 */
package legal.screenshot.app.ui.views;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher that reports only the new text, through {@link #onTextChanged(String)}.
 */
public abstract class SimpleTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Passes the whole current text, not only the changed range.
        onTextChanged(s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    public abstract void onTextChanged(String text);
}
