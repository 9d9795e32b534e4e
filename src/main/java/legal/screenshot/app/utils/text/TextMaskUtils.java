package legal.screenshot.app.utils.text;

import com.redmadrobot.inputmask.helper.Mask;
import com.redmadrobot.inputmask.model.CaretString;

/**
 * Both methods return "" for null or empty text and pass the text through unchanged when the mask
 * is null.
 */
public final class TextMaskUtils {

    private TextMaskUtils() {}


    /**
     * Get unmasked (extracted) text from an input field according to a specified mask
     * @param mask mask
     * @param text text
     * @return unmasked text (String)
     */
    public static String getUnmaskedText(String mask, CharSequence text) {
        if (TextUtils.isEmpty(text)) return "";

        if (mask == null) return text.toString();

        // The caret is placed at the end of the text, so the mask is applied to the whole input.
        CaretString caretString = new CaretString(text.toString(), text.length());
        Mask unmaskModel = new Mask(mask);
        // The true flag lets the mask autocomplete fixed characters after the caret.
        Mask.Result result = unmaskModel.apply(caretString, true);
        // Only the characters matched by the mask's value slots are kept; fixed literals are
        // dropped.
        return result.getExtractedValue();
    }


    /**
     * Get masked text from an input field according to a specified mask
     * @param mask mask
     * @param text text
     * @return masked text (String)
     */
    public static String getMaskedText(String mask, CharSequence text) {
        if (TextUtils.isEmpty(text)) return "";

        if (mask == null) return text.toString();

        CaretString caretString = new CaretString(text.toString(), text.length());
        Mask maskModel = new Mask(mask);
        Mask.Result result = maskModel.apply(caretString, true);
        // Returns the text with the mask's literal characters inserted.
        return result.getFormattedText().getString();
    }

}
