// Stand-in for CaretString of input-mask-android (com.redmadrobot.inputmask), which no registry serves:
// only the members the app and the other stand-in classes use.
package com.redmadrobot.inputmask.model;

/**
 * A text with the caret position in it.
 */
public class CaretString {

    private final String string;
    private final int caretPosition;

    public CaretString(String string, int caretPosition) {
        this.string = string;
        this.caretPosition = caretPosition;
    }

    public String getString() {
        return string;
    }

    public int getCaretPosition() {
        return caretPosition;
    }
}
