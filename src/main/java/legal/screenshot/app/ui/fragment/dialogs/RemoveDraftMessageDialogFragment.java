/*
 * Confirmation dialog offering to remove a draft when the user leaves the screen, with a remove
 * button and a stay button. Only the remove button reports to the parent fragment; stay and any
 * other dismissal just close the dialog.
 */
package legal.screenshot.app.ui.fragment.dialogs;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import legal.screenshot.app.R;

public class RemoveDraftMessageDialogFragment extends NotificationMessageDialogFragment {
    private RemoveProtocolDraftMessageEventListener eventListener;

    public static void show(FragmentManager fragmentManager) {
        NotificationMessageDialogFragment fragment =
                new RemoveDraftMessageDialogFragment();
        show(fragment, fragmentManager);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Fragment parentFragment = getParentFragment();
        // The listener is assigned only when the parent implements the interface; otherwise the
        // field stays null.
        if (parentFragment instanceof RemoveProtocolDraftMessageEventListener) {
            eventListener = (RemoveProtocolDraftMessageEventListener) getParentFragment();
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
        return getString(R.string.description_remove_draft_by_leaving_screen);
    }

    /**
     * Non-empty positive text makes the base class show the second button.
     */
    @Override
    protected String getPositiveButtonText() {
        return getString(R.string.button_remove_draft);
    }

    @Override
    protected String getNegativeButtonText() {
        // Replaces the default negative label; the negative click hook keeps its empty default, so
        // the button only closes the dialog.
        return getString(R.string.button_stay);
    }

    /**
     * Uses the reference captured in onAttach, which onDetach clears again.
     */
    @Override
    protected void onPositiveButtonClick() {
        eventListener.onRemoveDraftButtonClick();
    }

    public interface RemoveProtocolDraftMessageEventListener {
        void onRemoveDraftButtonClick();
    }
}
