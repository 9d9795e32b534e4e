/*
 * Attention dialog with a fixed description saying the pay date has expired; it keeps the single
 * default button and notifies no listener.
 */
package legal.screenshot.app.ui.fragment.dialogs;

import androidx.fragment.app.FragmentManager;

import legal.screenshot.app.R;

public class PayDateHasExpiredWarningMessageDialogFragment extends NotificationMessageDialogFragment {

    /**
     * Fresh instance shown through the base helper, which retries later if the manager rejects it.
     */
    public static void show(FragmentManager fragmentManager) {
        NotificationMessageDialogFragment fragment =
                new PayDateHasExpiredWarningMessageDialogFragment();
        show(fragment, fragmentManager);
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.title_attention);
    }

    @Override
    protected String getDescriptionText() {
        return getString(R.string.description_pay_date_has_expired);
    }
}
