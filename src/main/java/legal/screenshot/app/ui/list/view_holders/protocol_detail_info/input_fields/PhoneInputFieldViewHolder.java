/*
 * Phone variant of the input field row. It shows the value through a fixed "+7" mask and reports
 * edits as "+7" followed by the unmasked digits. The masked listener formats the text in editText
 * and then hands the rebuilt value to the base watcher, so error clearing and listener
 * notification stay in the base class.
 */
package legal.screenshot.app.ui.list.view_holders.protocol_detail_info.input_fields;

import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.redmadrobot.inputmask.MaskedTextChangedListener;

import legal.screenshot.app.ui.entities.protocol_detail_info.InputField;
import legal.screenshot.app.utils.text.TextMaskUtils;
import legal.screenshot.app.utils.text.TextUtils;

public class PhoneInputFieldViewHolder extends InputFieldViewHolder {
    /**
     * Bracketed groups are the digit slots the mask fills. Everything else, including "+7 (", is
     * literal text the mask inserts.
     */
    private static final String MASK_RU = "+7 ([999]) [999]-[99]-[99]";

    public PhoneInputFieldViewHolder(LayoutInflater inflater, ViewGroup parent) {
        super(inflater, parent);
    }

    @Override
    protected TextWatcher createTextWatcher(InputField inputField, InputFieldEventListener eventListener) {
        final TextWatcher textWatcher = super.createTextWatcher(inputField, eventListener);

        // The library listener is constructed with autocomplete true and editText as its field.
        // The base setListeners attaches it in place of a plain watcher.
        return new MaskedTextChangedListener(MASK_RU, true, editText, null, null) {
            @Override
            public void onTextChanged(CharSequence text, int carretPosition, int i1, int i2) {
                super.onTextChanged(text, carretPosition, i1, i2);
                // The mask's literal characters are stripped, so the prefix is re-added before the
                // value goes to the base watcher.
                text = TextMaskUtils.getUnmaskedText(MASK_RU, text);
                text = "+7" + text;
                textWatcher.onTextChanged(text, carretPosition, i1, i2);
            }
        };
    }

    @Override
    protected void setInputType(InputField inputField) {
        // The id is ignored here: every phone field uses the phone keyboard class.
        editText.setInputType(InputType.TYPE_CLASS_PHONE);
    }

    @Override
    protected void setFieldValue(String fieldValue) {
        // The stored value is reduced to digits and re-formatted through the mask before being
        // written, so the field always shows the masked form.
        String onlyDigits = TextUtils.getOnlyDigits(fieldValue);
        String unMaskedText = TextMaskUtils.getMaskedText(MASK_RU, onlyDigits);
        super.setFieldValue(unMaskedText);
    }
}
