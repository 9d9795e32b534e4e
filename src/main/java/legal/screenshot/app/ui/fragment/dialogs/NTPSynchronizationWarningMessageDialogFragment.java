/*
 * Attention dialog whose description text comes from the caller through fragment arguments. It
 * tells the parent fragment when the user closes it, whether by the button or by any other
 * dismissal, so the parent always gets exactly one callback per close.
 */
package legal.screenshot.app.ui.fragment.dialogs;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import legal.screenshot.app.R;

public class NTPSynchronizationWarningMessageDialogFragment extends NotificationMessageDialogFragment {
    private NTPSynchronizationWarningMessageEventListener eventListener;

    public static void show(String description, FragmentManager fragmentManager) {
        NTPSynchronizationWarningMessageDialogFragment fragment = new NTPSynchronizationWarningMessageDialogFragment();
        Bundle bundle = new Bundle();
        // Stores the caller's text as-is under this key; getDescriptionText reads it back with the
        // same key.
        bundle.putString("DESCRIPTION_RESOURCE_ID", description);
        fragment.setArguments(bundle);
        show(fragment, fragmentManager);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Unchecked cast: the parent fragment must implement the listener or attaching throws.
        // onDetach clears the reference again.
        eventListener = (NTPSynchronizationWarningMessageEventListener) getParentFragment();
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
        Bundle arguments = getArguments();
        // Missing arguments give null, which the base class treats as empty, hiding the
        // description view.
        return arguments == null ? null : arguments.getString("DESCRIPTION_RESOURCE_ID");
    }

    @Override
    protected void onNegativeButtonClick() {
        eventListener.onNotifyUserAboutNTPSynchronization();
    }

    /**
     * Overridden as well as the button hook, so the parent is notified however the dialog is
     * closed.
     */
    @Override
    protected void onDismissByClickingOnOuterArea() {
        eventListener.onNotifyUserAboutNTPSynchronization();
    }

    public interface NTPSynchronizationWarningMessageEventListener {
        void onNotifyUserAboutNTPSynchronization();
    }
}
