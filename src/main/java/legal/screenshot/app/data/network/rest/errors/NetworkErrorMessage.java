/*
 * Maps each kind of REST failure to a string resource id and turns it into localized text only
 * when getMessage is called, through ResourcesUtils.
 */
package legal.screenshot.app.data.network.rest.errors;

import androidx.annotation.StringRes;

import legal.screenshot.app.R;
import legal.screenshot.app.utils.resources.ResourcesUtils;

/**
 * User-facing messages of REST failures, read from the app's string resources.
 */
public enum NetworkErrorMessage {

    SERVER_ERROR(R.string.error_something_was_wrong),
    NO_INTERNET_CONNECTION(R.string.error_no_internet_connection),
    SLOW_INTERNET_CONNECTION(R.string.error_slow_internet_connection),
    DATA_PARSING(R.string.error_data_parsing),
    UNKNOWN(R.string.error_unknown);

    @StringRes
    private final int messageId;

    NetworkErrorMessage(@StringRes int messageId) {
        this.messageId = messageId;
    }

    /**
     * The text is looked up on each call rather than stored, so the enum holds only the resource
     * id.
     */
    public String getMessage() {
        return ResourcesUtils.getString(messageId);
    }
}
