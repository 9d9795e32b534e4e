/*
 * Attention dialog about the app running in the background. It uses its own layout, and its single
 * button is labelled for opening settings. Pressing that button notifies the parent fragment,
 * which decides what to do; any other dismissal closes the dialog without a callback.
 */
package legal.screenshot.app.ui.fragment.dialogs;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import legal.screenshot.app.R;

public class RunningAppInBackgroundWarningMessageDialogFragment extends NotificationMessageDialogFragment {
    private RunningAppInBackgroundWarningMessageEventListener eventListener;

    public static void show(FragmentManager fragmentManager) {
        NotificationMessageDialogFragment fragment =
                new RunningAppInBackgroundWarningMessageDialogFragment();
        show(fragment, fragmentManager);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is assigned only when the parent implements the interface; otherwise the
        // field stays null.
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof RunningAppInBackgroundWarningMessageEventListener) {
            eventListener = (RunningAppInBackgroundWarningMessageEventListener) getParentFragment();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        eventListener = null;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.title_attention);
    }

    @Override
    protected String getDescriptionText() {
        return getString(R.string.description_running_app_in_background);
    }

    /**
     * Only the label changes; the button stays the negative one, so the base class always shows
     * it.
     */
    @Override
    protected String getNegativeButtonText() {
        return getString(R.string.button_open_settings);
    }

    /**
     * Its own layout must still contain the title view; the description and button views stay
     * optional for the base class.
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_fragment_running_app_in_background_message;
    }

    /**
     * The button does not open settings itself; the parent is only notified, and the outer-area
     * hook keeps its empty default.
     */
    @Override
    protected void onNegativeButtonClick() {
        eventListener.onNotifyUserAboutRunningAppInBackground();
    }

    public interface RunningAppInBackgroundWarningMessageEventListener {
        void onNotifyUserAboutRunningAppInBackground();
    }
}
