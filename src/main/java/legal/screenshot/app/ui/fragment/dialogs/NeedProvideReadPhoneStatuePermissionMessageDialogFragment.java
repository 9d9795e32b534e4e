/*
 * Attention dialog explaining why the phone-state permission is needed, shown with the base
 * class's single default button. Pressing that button notifies the parent fragment; any other
 * dismissal closes the dialog without a callback.
 */
package legal.screenshot.app.ui.fragment.dialogs;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import legal.screenshot.app.R;

public class NeedProvideReadPhoneStatuePermissionMessageDialogFragment extends NotificationMessageDialogFragment {
    private NeedProvideReadPhoneStatuePermissionMessageEventListener eventListener;

    public static void show(FragmentManager fragmentManager) {
        NeedProvideReadPhoneStatuePermissionMessageDialogFragment fragment =
                new NeedProvideReadPhoneStatuePermissionMessageDialogFragment();
        show(fragment, fragmentManager);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Unchecked cast: the parent fragment must implement the listener or attaching throws.
        // onDetach clears it again.
        eventListener = (NeedProvideReadPhoneStatuePermissionMessageEventListener) getParentFragment();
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
        return getString(R.string.description_read_phone_state_for_draw_up_protocol);
    }

    /**
     * Only the button reaches the parent; other dismissals do not, because the outer-area hook
     * keeps its empty default.
     */
    @Override
    protected void onNegativeButtonClick() {
        eventListener.onNotifyUserAboutReadPhoneStatePermission();
    }

    public interface NeedProvideReadPhoneStatuePermissionMessageEventListener {
        void onNotifyUserAboutReadPhoneStatePermission();
    }
}
