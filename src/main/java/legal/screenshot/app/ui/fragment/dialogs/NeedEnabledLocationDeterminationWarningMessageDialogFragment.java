/*
 * Attention dialog asking the user to enable location determination, shown with the base class's
 * single default button. Pressing that button notifies the parent fragment; any other dismissal
 * closes the dialog without a callback.
 */
package legal.screenshot.app.ui.fragment.dialogs;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import legal.screenshot.app.R;

public class NeedEnabledLocationDeterminationWarningMessageDialogFragment extends NotificationMessageDialogFragment {
    private NeedEnabledLocationDeterminationWarningMessageEventListener eventListener;

    public static void show(FragmentManager fragmentManager) {
        NeedEnabledLocationDeterminationWarningMessageDialogFragment fragment =
                new NeedEnabledLocationDeterminationWarningMessageDialogFragment();
        show(fragment, fragmentManager);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Unchecked cast: the parent fragment must implement the listener or attaching throws.
        // onDetach clears it again.
        eventListener = (NeedEnabledLocationDeterminationWarningMessageEventListener) getParentFragment();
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
        return getString(R.string.description_request_to_enable_location_determination);
    }

    /**
     * Only the button reaches the parent; onDismissByClickingOnOuterArea is not overridden, so
     * other dismissals stay silent.
     */
    @Override
    protected void onNegativeButtonClick() {
        eventListener.onNotifyUserAboutNeedEnabledLocationDetermination();
    }

    public interface NeedEnabledLocationDeterminationWarningMessageEventListener {
        void onNotifyUserAboutNeedEnabledLocationDetermination();
    }
}
