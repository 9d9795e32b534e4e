/*
 * Checks what happens to a draft when the user backs out of the draft screen. Back brings up the
 * remove prompt: the positive button deletes the draft and its image files, and the negative
 * button keeps both. A draft with no content is removed as soon as it opens, with no prompt.
 * Drafts are built through Drafts and opened with ProtocolDraftTest.open, and each step waits with
 * Idle.until for the screen's asynchronous work.
 */
package legal.screenshot.app.draft;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.DialogFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import legal.screenshot.app.R;
import legal.screenshot.app.data.entities.draft.ProtocolDraft;
import legal.screenshot.app.testing.CaptureSteps;
import legal.screenshot.app.testing.Idle;
import legal.screenshot.app.testing.ServerStandIn;
import legal.screenshot.app.ui.activity.ProtocolDraftActivity;
import legal.screenshot.app.ui.fragment.dialogs.RemoveDraftMessageDialogFragment;

/**
 * Discarding a draft from the draft screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscardDraftTest {

    @Rule
    public ServerStandIn server = new ServerStandIn();

    @Before
    public void startASession() {
        // A creation session of content type 0, matching the drafts Drafts.screenshotDraft builds.
        CaptureSteps.startCreationSession(0);
    }

    @Test
    public void backThenRemoveDiscardsTheDraftAndItsFiles() throws Exception {
        ProtocolDraft draft = Drafts.screenshotDraft("a", "b");
        ProtocolDraftActivity activity = ProtocolDraftTest.open(draft);
        // Back is pressed only after the done button's text holds the price sign, so the screen
        // has finished filling in.
        Idle.until(() -> ProtocolDraftTest.doneText(activity).contains("₽"));

        activity.getOnBackPressedDispatcher().onBackPressed();
        Idle.until(() -> ProtocolDraftTest.dialog(activity, RemoveDraftMessageDialogFragment.class) != null);
        // click also waits for the prompt to close, so the checks below see the state after the
        // choice.
        click(activity, R.id.dialog_positive_button_view);

        Idle.until(activity::isFinishing);
        assertNull(Drafts.stored(draft.getId()));
        // Both images' files are gone, not only the stored rows.
        assertFalse(new File(draft.getImages().get(0).getLocalImage().getPath()).exists());
        assertFalse(new File(draft.getImages().get(1).getLocalImage().getPath()).exists());
    }

    @Test
    public void stayingKeepsTheDraft() throws Exception {
        ProtocolDraft draft = Drafts.screenshotDraft("a");
        ProtocolDraftActivity activity = ProtocolDraftTest.open(draft);
        Idle.until(() -> ProtocolDraftTest.doneText(activity).contains("₽"));

        activity.getOnBackPressedDispatcher().onBackPressed();
        Idle.until(() -> ProtocolDraftTest.dialog(activity, RemoveDraftMessageDialogFragment.class) != null);
        click(activity, R.id.dialog_negative_button_view);

        // Choosing to stay closes the prompt, but the screen stays open.
        assertFalse(activity.isFinishing());
        assertNotNull(Drafts.stored(draft.getId()));
        assertTrue(new File(draft.getImages().get(0).getLocalImage().getPath()).exists());
    }

    @Test
    public void aDraftWithNothingInItIsRemovedWhenOpened() throws Exception {
        // No names means no images and no video.
        ProtocolDraft draft = Drafts.screenshotDraft();

        ProtocolDraftActivity activity = ProtocolDraftTest.open(draft);

        Idle.until(activity::isFinishing);
        assertNull(Drafts.stored(draft.getId()));
    }

    private static void click(ProtocolDraftActivity activity, int buttonId) {
        // The cast gives access to requireView; the wait afterwards makes sure the button's action
        // has run before the caller checks the result.
        DialogFragment dialog = (DialogFragment) ProtocolDraftTest.dialog(activity, RemoveDraftMessageDialogFragment.class);
        dialog.requireView().findViewById(buttonId).performClick();
        Idle.until(() -> ProtocolDraftTest.dialog(activity, RemoveDraftMessageDialogFragment.class) == null);
    }
}
