/*
 * Attention dialog with a fixed description about the maximum image count being reached; it keeps
 * the base class's single default button and notifies no listener.
 */
package legal.screenshot.app.ui.fragment.dialogs;

import androidx.fragment.app.FragmentManager;

import legal.screenshot.app.R;

public class MaxImageCountIsReachedWarningMessageDialogFragment extends NotificationMessageDialogFragment {

    /**
     * Creates a fresh instance and hands it to the base show, which retries later if the manager
     * rejects it.
     */
    public static void show(FragmentManager fragmentManager) {
        NotificationMessageDialogFragment fragment = new MaxImageCountIsReachedWarningMessageDialogFragment();
        show(fragment, fragmentManager);
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.title_attention);
    }

    @Override
    protected String getDescriptionText() {
        return getString(R.string.description_max_image_count_is_reached);
    }
}
