// Stand-in for MaskedTextChangedListener of input-mask-android (com.redmadrobot.inputmask), which no registry
// serves: only the members the app uses.
package com.redmadrobot.inputmask;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.redmadrobot.inputmask.helper.Mask;
import com.redmadrobot.inputmask.model.CaretString;

/**
 * Keeps the text of the field it is added to formatted by a {@link Mask} and puts the caret after the edit; the
 * optional listeners get every change as well. Deleting never autocompletes, so literals can be erased.
 */
public class MaskedTextChangedListener implements TextWatcher {

    private final Mask mask;
    private final boolean autocomplete;
    private final EditText field;
    private final TextWatcher listener;
    private final ValueListener valueListener;

    private String formattedText = "";
    private int formattedCaretPosition;
    private boolean formatting;

    public MaskedTextChangedListener(String format, boolean autocomplete, EditText field, TextWatcher listener,
                                     ValueListener valueListener) {
        this.mask = new Mask(format);
        this.autocomplete = autocomplete;
        this.field = field;
        this.listener = listener;
        this.valueListener = valueListener;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        if (listener != null) {
            listener.beforeTextChanged(text, start, count, after);
        }
    }

    @Override
    public void onTextChanged(CharSequence text, int cursorPosition, int before, int count) {
        if (!formatting) {
            boolean deletion = before > 0 && count == 0;
            int caret = deletion ? cursorPosition : cursorPosition + count;
            Mask.Result result = mask.apply(new CaretString(text.toString(), caret), autocomplete && !deletion);
            formattedText = result.getFormattedText().getString();
            formattedCaretPosition = result.getFormattedText().getCaretPosition();
            if (valueListener != null) {
                valueListener.onTextChanged(result.isComplete(), result.getExtractedValue());
            }
        }
        if (listener != null) {
            listener.onTextChanged(text, cursorPosition, before, count);
        }
    }

    @Override
    public void afterTextChanged(Editable text) {
        if (!formatting && !formattedText.contentEquals(text)) {
            // The replacement comes back through this watcher; those nested calls are not formatted again.
            formatting = true;
            // The wrapped listener still gets these nested calls here; MaskedTextChangedListener
            // detaches itself during the replace, so its listener never sees them.
            text.replace(0, text.length(), formattedText);
            formatting = false;
            field.setSelection(Math.min(formattedCaretPosition, text.length()));
        }
        if (listener != null) {
            listener.afterTextChanged(text);
        }
    }

    /**
     * Gets the digits taken by the mask after each change, and whether they fill it.
     */
    public interface ValueListener {

        void onTextChanged(boolean maskFilled, String extractedValue);
    }
}
