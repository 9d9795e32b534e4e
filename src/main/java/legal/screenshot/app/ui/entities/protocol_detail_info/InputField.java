package legal.screenshot.app.ui.entities.protocol_detail_info;

/**
 * A form field of the detail screen: id (see constants/InputFieldId), label, value, error text
 * (null when there is none) and whether it can be edited. The value is updated while typing.
 */
public class InputField {

    private int id;
    private String name;
    private String value;
    private String error;
    private boolean isEnabled;

    public InputField(
            int id,
            String name,
            String value,
            String error,
            boolean isEnabled
    ) {
        this.id = id;
        this.name = name;
        this.value = value;
        this.error = error;
        this.isEnabled = isEnabled;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    /**
     * This is the only setter. Label, error and enabled state are fixed, so showing a new error
     * means building a new InputField.
     */
    public void setValue(String value) {
        this.value = value;
    }

    public String getError() {
        return error;
    }

    public boolean isEnabled() {
        return isEnabled;
    }
}
