/*
 * Attention dialog explaining that screenshots can be taken from only one app. It tells the parent
 * fragment when the user closes it, whether by the single default button or by any other
 * dismissal, so the parent gets one callback per close.
 */
package legal.screenshot.app.ui.fragment.dialogs;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import legal.screenshot.app.R;

public class TakingScreenshotFromOnlyOneAppMessageDialogFragment extends NotificationMessageDialogFragment {
    private TakingScreenshotForOnlyOneAppMessageEventListener eventListener;

    public static void show(FragmentManager fragmentManager) {
        NotificationMessageDialogFragment fragment = new TakingScreenshotFromOnlyOneAppMessageDialogFragment();
        show(fragment, fragmentManager);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Fragment parentFragment = getParentFragment();
        // The listener is assigned only when the parent implements the interface; otherwise the
        // field stays null.
        if (parentFragment instanceof TakingScreenshotForOnlyOneAppMessageEventListener) {
            eventListener = (TakingScreenshotForOnlyOneAppMessageEventListener) getParentFragment();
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
        return getString(R.string.description_taking_screenshot_from_only_one_app);
    }

    /**
     * The button and the outer-area hook call the same method, so the parent need not care how the
     * dialog was closed.
     */
    @Override
    protected void onNegativeButtonClick() {
        eventListener.onNotifyUserAboutTakingScreenshot();
    }

    /**
     * The base onDismiss reaches this only when no button set its flag, so a single close never
     * fires both hooks.
     */
    @Override
    protected void onDismissByClickingOnOuterArea() {
        eventListener.onNotifyUserAboutTakingScreenshot();
    }

    public interface TakingScreenshotForOnlyOneAppMessageEventListener {
        void onNotifyUserAboutTakingScreenshot();
    }
}
