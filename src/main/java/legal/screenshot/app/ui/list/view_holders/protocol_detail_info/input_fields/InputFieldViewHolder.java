/*
 * Binds one editable text field to an InputField entity. bind sets the input type, error, enabled
 * state, hint and value, then attaches a fresh TextWatcher. That watcher writes each edit back
 * into the entity, clears the error and notifies the listener. The textWatcher field holds the
 * watcher currently attached to editText, so it can be detached while text is set in code and
 * swapped out on rebind. Subclasses change behaviour by overriding createTextWatcher, setInputType
 * and setFieldValue.
 */
package legal.screenshot.app.ui.list.view_holders.protocol_detail_info.input_fields;

import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import legal.screenshot.app.R;
import legal.screenshot.app.ui.entities.protocol_detail_info.InputField;
import legal.screenshot.app.ui.entities.protocol_detail_info.constants.InputFieldId;
import legal.screenshot.app.ui.list.view_holders.base.BaseViewHolder;
import legal.screenshot.app.ui.views.SimpleTextWatcher;
import legal.screenshot.app.utils.resources.ResourcesUtils;

public class InputFieldViewHolder extends BaseViewHolder {
    /**
     * Despite the name, this holds pixels: 4 dp converted once, when the class loads.
     */
    private static final int ERROR_TEXT_BOTTOM_MARGIN_IN_DP = ResourcesUtils.getPxByDp(4);

    private TextInputLayout inputLayout;
    protected TextInputEditText editText;
    /**
     * Null until the first bind, and after that always the watcher attached to editText.
     */
    private TextWatcher textWatcher;

    public InputFieldViewHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater, parent, R.layout.item_protocol_detail_info_input_field);
    }

    /**
     * Package-private so subclasses in this package can supply their own layout. Each layout must
     * contain both view ids looked up below.
     */
    InputFieldViewHolder(LayoutInflater inflater, ViewGroup parent, int layoutId) {
        super(inflater, parent, layoutId);

        inputLayout = findViewById(R.id.text_input_layout);
        editText = findViewById(R.id.text_input_edit_text);
    }

    /**
     * The order matters. setFieldValue runs while the previous watcher is detached, so the bound
     * value does not clear the error just set or fire onFieldValueChange. Only then does
     * setListeners attach a watcher tied to this inputField.
     */
    public void bind(final InputField inputField, final InputFieldEventListener eventListener) {
        setInputType(inputField);

        setError(inputField.getError());
        setEditable(inputField.isEnabled());
        setFieldName(inputField.getName());
        setFieldValue(inputField.getValue());

        setListeners(inputField, eventListener);
        setImeOptions(inputField);
    }

    /**
     * The watcher mutates the bound entity and clears any shown error on every user edit.
     * Returning it from an overridable method lets subclasses wrap or replace it.
     */
    protected  TextWatcher createTextWatcher(final InputField inputField, final InputFieldEventListener eventListener){
        return new SimpleTextWatcher() {
            @Override
            public void onTextChanged(String text) {
                setError(null);
                inputField.setValue(text);
                eventListener.onFieldValueChange(inputField.getId(), text);
            }
        };
    }

    /**
     * The watcher is removed around the write so this programmatic change is not reported back as
     * user input. A null value leaves the field empty. If getText returns null, the field is left
     * untouched.
     */
    protected void setFieldValue(String fieldValue) {
        editText.removeTextChangedListener(textWatcher);
        Editable textField = editText.getText();
        if (textField != null) {
            textField.clear();
            if (fieldValue != null) {
                textField.append(fieldValue);
            }
        }
        editText.addTextChangedListener(textWatcher);
    }

    protected void setEditable(boolean editable) {
        editText.setEnabled(editable);
    }

    /**
     * Ids other than USER_NAME and EMAIL keep plain TYPE_CLASS_TEXT.
     */
    protected void setInputType(InputField inputField) {
        int inputFieldType = InputType.TYPE_CLASS_TEXT;
        switch (inputField.getId()) {
            case InputFieldId.USER_NAME :
                // This constant is only a flag with no class bits, so it is combined with the text class.
                inputFieldType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS;
                break;
            case InputFieldId.EMAIL :
                inputFieldType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
                break;
        }

        editText.setInputType(inputFieldType);
    }

    private void setImeOptions(InputField inputField) {
        // The email field gets a Done action and every other field gets Next.
        int imeOption = inputField.getId() == InputFieldId.EMAIL
                ? EditorInfo.IME_ACTION_DONE
                : EditorInfo.IME_ACTION_NEXT;

        editText.setImeOptions(imeOption);
    }

    private void setError(String error) {
        // TextUtils.isEmpty treats both null and "" as no error. Either one disables the error
        // view and resets the bottom margin to 0.
        boolean isError = !TextUtils.isEmpty(error);
        int bottomMarginErrorText = isError
                ? ERROR_TEXT_BOTTOM_MARGIN_IN_DP : 0;
        inputLayout.setErrorEnabled(isError);
        inputLayout.setError(error);
        ((LinearLayout.LayoutParams) ((View) editText.getParent()).getLayoutParams()).bottomMargin = bottomMarginErrorText;
    }

    private void setListeners(final InputField inputField, final InputFieldEventListener eventListener) {
        // Detaching the old watcher first keeps a recycled holder from stacking watchers that
        // would report edits to a previously bound item.
        editText.removeTextChangedListener(textWatcher);

        this.textWatcher = createTextWatcher(inputField, eventListener);
        editText.addTextChangedListener(this.textWatcher);
    }

    private void setFieldName(String fieldName) {
        inputLayout.setHint(fieldName);
    }

    public interface InputFieldEventListener {
        void onFieldValueChange(int fieldId, String fieldValue);
    }
}
