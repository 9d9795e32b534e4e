/*
 * Defines a notification dialog that shows an attention title with a description telling the user
 * the time limit has expired, built entirely on the parent's string hooks.
 */
package legal.screenshot.app.ui.fragment.dialogs;

import androidx.fragment.app.FragmentManager;

import legal.screenshot.app.R;

/**
 * Warns the user that the time limit has expired
 */
public class TimeLimitExpiredWarningMessageDialogFragment
                                extends NotificationMessageDialogFragment {

    /**
     * Creates a fresh instance with no arguments and hands it to the inherited show helper.
     */
    public static void show(FragmentManager fragmentManager) {
        TimeLimitExpiredWarningMessageDialogFragment dialogFragment =
                                                new TimeLimitExpiredWarningMessageDialogFragment();

        show(dialogFragment, fragmentManager);
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.title_attention);
    }

    @Override
    protected String getDescriptionText() {
        return getString(R.string.description_time_limit_expired);
    }
}
