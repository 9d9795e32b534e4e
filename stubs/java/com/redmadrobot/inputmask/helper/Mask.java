// Stand-in for Mask of input-mask-android (com.redmadrobot.inputmask), which no registry serves: only the members
// the app and the other stand-in classes use, and the format syntax the app's masks use.
package com.redmadrobot.inputmask.helper;

import com.redmadrobot.inputmask.model.CaretString;

/**
 * A text mask such as {@code +7 ([000]) [000]-[00]-[00]}: each {@code 0} or {@code 9} in square brackets takes one
 * digit of the text, every other character is a literal that the formatted text carries.
 */
public class Mask {

    private final char[] characters;
    private final boolean[] digitSlots;

    public Mask(String format) {
        StringBuilder characters = new StringBuilder();
        StringBuilder slots = new StringBuilder();
        boolean inBrackets = false;
        for (char c : format.toCharArray()) {
            if (!inBrackets && c == '[') {
                inBrackets = true;
            } else if (inBrackets && c == ']') {
                inBrackets = false;
            } else if (inBrackets) {
                // Other slots throw here; input-mask-android also accepts letter and alphanumeric
                // slots such as A and _.
                if (c != '0' && c != '9') {
                    throw new IllegalArgumentException("Unsupported mask character '" + c + "' in " + format);
                }
                characters.append(c);
                slots.append('1');
            } else {
                characters.append(c);
                slots.append('0');
            }
        }
        this.characters = characters.toString().toCharArray();
        this.digitSlots = new boolean[this.characters.length];
        for (int i = 0; i < digitSlots.length; i++) {
            digitSlots[i] = slots.charAt(i) == '1';
        }
    }

    /**
     * Puts the text into the mask. A literal that the text already has at its place is taken over, a missing one
     * is inserted; a digit slot takes the next digit, other characters met at a slot are dropped; what is left
     * once the mask is full is dropped. With autocomplete, the literals that follow the end of the text are added
     * and a caret in front of inserted literals moves past them.
     */
    public Result apply(CaretString text, boolean autocomplete) {
        String input = text.getString();
        int caret = text.getCaretPosition();
        StringBuilder formatted = new StringBuilder();
        StringBuilder extracted = new StringBuilder();
        int formattedCaret = -1;
        int i = 0;
        int m = 0;
        while (true) {
            if (i == caret && formattedCaret < 0) {
                boolean insertingLiteral = m < characters.length && !digitSlots[m]
                        && (i >= input.length() || input.charAt(i) != characters[m]);
                if (!(autocomplete && insertingLiteral)) {
                    formattedCaret = formatted.length();
                }
            }
            if (i >= input.length() || m >= characters.length) {
                break;
            }
            char c = input.charAt(i);
            if (digitSlots[m]) {
                if (c >= '0' && c <= '9') {
                    formatted.append(c);
                    extracted.append(c);
                    m++;
                }
                i++;
            } else {
                formatted.append(characters[m]);
                if (c == characters[m]) {
                    i++;
                }
                m++;
            }
        }
        if (autocomplete && i >= input.length()) {
            while (m < characters.length && !digitSlots[m]) {
                formatted.append(characters[m]);
                m++;
            }
        }
        if (formattedCaret < 0) {
            formattedCaret = formatted.length();
        }
        boolean complete = true;
        for (int k = m; k < characters.length; k++) {
            // A 9 slot counts as required here, unlike input-mask-android, where 9 is optional and
            // may stay empty in a complete mask.
            complete &= !digitSlots[k];
        }
        return new Result(new CaretString(formatted.toString(), formattedCaret), extracted.toString(), complete);
    }

    /**
     * The formatted text with its caret, the digits that filled the slots, and whether every slot is filled.
     */
    public static class Result {

        private final CaretString formattedText;
        private final String extractedValue;
        private final boolean complete;

        Result(CaretString formattedText, String extractedValue, boolean complete) {
            this.formattedText = formattedText;
            this.extractedValue = extractedValue;
            this.complete = complete;
        }

        public CaretString getFormattedText() {
            return formattedText;
        }

        public String getExtractedValue() {
            return extractedValue;
        }

        public boolean isComplete() {
            return complete;
        }
    }
}
