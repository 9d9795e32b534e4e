/*
 * Drives the protocol draft screen against the test server. Each test starts a creation session,
 * stores a draft through the Drafts helpers and opens the activity with the draft's id. Before
 * acting, it waits with Idle.until for the price to appear on the done button. Removing an image,
 * tapping an image and pressing Add are checked by three things: the files and stored rows they
 * leave, the dialogs they show and the intent the screen starts next. The helpers at the end read
 * the done button's text, find dialogs by their class's simple name and find the pager page that
 * shows a given image.
 */
package legal.screenshot.app.draft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.media.projection.MediaProjectionManager;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.DialogFragment;

import com.lsjwzh.widget.recyclerviewpager.LoopRecyclerViewPager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.nio.file.Files;

import legal.screenshot.app.R;
import legal.screenshot.app.data.entities.draft.DraftImage;
import legal.screenshot.app.data.entities.draft.ProtocolDraft;
import legal.screenshot.app.testing.CaptureSteps;
import legal.screenshot.app.testing.Idle;
import legal.screenshot.app.testing.Screens;
import legal.screenshot.app.testing.ServerStandIn;
import legal.screenshot.app.ui.activity.CameraActivity;
import legal.screenshot.app.ui.activity.FullscreenImageActivity;
import legal.screenshot.app.ui.activity.ProtocolDraftActivity;
import legal.screenshot.app.ui.activity.VideoPreviewActivity;
import legal.screenshot.app.ui.fragment.dialogs.MaxImageCountIsReachedWarningMessageDialogFragment;
import legal.screenshot.app.ui.fragment.dialogs.TakingScreenshotFromOnlyOneAppMessageDialogFragment;
import legal.screenshot.app.ui.fragment.dialogs.TimeLimitExpiredWarningMessageDialogFragment;

/**
 * Reviewing and editing a protocol draft (with the price quote on its "draw up" button).
 */
@RunWith(RobolectricTestRunner.class)
public class ProtocolDraftTest {

    /**
     * Tests reach the server through get(), either to stop it or to change its session settings
     * before the screen loads them.
     */
    @Rule
    public ServerStandIn server = new ServerStandIn();

    @Test
    public void theDraftShowsItsImagesAndThePrice() throws Exception {
        CaptureSteps.startCreationSession(0);
        ProtocolDraft draft = Drafts.screenshotDraft("a", "b");

        ProtocolDraftActivity activity = open(draft);

        // The price arrives asynchronously, so the wait is on the ruble sign rather than a fixed
        // text; with two images the full text ends in 550 ₽.
        Idle.until(() -> doneText(activity).contains("₽"));
        assertEquals("Оформить протокол за 550 ₽", doneText(activity));
        assertTrue(activity.findViewById(R.id.page_indicators).isShown());
        // The indicator has one child per image, so two images give two dots.
        assertEquals(2, ((ViewGroup) activity.findViewById(R.id.selectors_page_indicator)).getChildCount());
        assertTrue(activity.findViewById(R.id.view_content).isShown());

        LoopRecyclerViewPager pager = activity.findViewById(R.id.recycler_view_pager_images);
        // Scrolling to page 1 must move the selected state from indicator 0 to indicator 1.
        pager.scrollToPosition(1);
        assertTrue(((ViewGroup) activity.findViewById(R.id.selectors_page_indicator)).getChildAt(1).isSelected());
        assertFalse(((ViewGroup) activity.findViewById(R.id.selectors_page_indicator)).getChildAt(0).isSelected());
    }

    @Test
    public void aPriceErrorIsShownAndTheLoadingEnds() throws Exception {
        CaptureSteps.startCreationSession(0);
        ProtocolDraft draft = Drafts.screenshotDraft("a");
        // With the server stopped the price request fails, so the button keeps its text without a
        // price, an error is shown and the content stays visible.
        server.get().stop();

        ProtocolDraftActivity activity = open(draft);

        String error = activity.getString(R.string.error_unknown);
        Idle.until(() -> Screens.shows(activity, error));
        assertEquals("Оформить протокол", doneText(activity));
        assertTrue(activity.findViewById(R.id.view_content).isShown());
    }

    @Test
    public void removingAnImageDeletesItAndItsFileAndQuotesAgain() throws Exception {
        CaptureSteps.startCreationSession(0);
        ProtocolDraft draft = Drafts.screenshotDraft("a", "b");
        DraftImage first = draft.getImages().get(0);
        ProtocolDraftActivity activity = open(draft);
        Idle.until(() -> doneText(activity).contains("550"));

        // Removing image 0 of two must do four things: drop the quote from 550 to 520, delete that
        // image's file, leave only the second image in storage and hide the indicators once a
        // single image remains.
        imageRow(activity, 0).findViewById(R.id.remove_button).performClick();

        Idle.until(() -> doneText(activity).contains("520"));
        assertFalse(new File(first.getLocalImage().getPath()).exists());
        ProtocolDraft stored = Drafts.stored(draft.getId());
        assertEquals(1, stored.getImages().size());
        assertEquals(draft.getImages().get(1).getId(), stored.getImages().get(0).getId());
        assertFalse(activity.findViewById(R.id.page_indicators).isShown());
    }

    @Test
    public void removingTheLastImageRemovesTheDraft() throws Exception {
        CaptureSteps.startCreationSession(0);
        ProtocolDraft draft = Drafts.screenshotDraft("a");
        ProtocolDraftActivity activity = open(draft);
        Idle.until(() -> doneText(activity).contains("₽"));

        // With only one image, removing it takes the whole draft: the activity finishes, the
        // stored draft is gone and the image file is deleted.
        imageRow(activity, 0).findViewById(R.id.remove_button).performClick();

        Idle.until(activity::isFinishing);
        assertNull(Drafts.stored(draft.getId()));
        assertFalse(new File(draft.getImages().get(0).getLocalImage().getPath()).exists());
    }

    @Test
    public void tappingAnImageOpensItFullScreen() throws Exception {
        CaptureSteps.startCreationSession(0);
        ProtocolDraft draft = Drafts.screenshotDraft("a");
        ProtocolDraftActivity activity = open(draft);
        Idle.until(() -> doneText(activity).contains("₽"));

        imageRow(activity, 0).findViewById(R.id.image).performClick();

        // getNextStartedActivity takes the intent off the queue, so it is read once; its path
        // extra must equal the stored image's local path.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FullscreenImageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(draft.getImages().get(0).getLocalImage().getPath(), next.getStringExtra("IMAGE_PATH"));
    }

    @Test
    public void addOpensTheCameraForAPhotoDraftAndItsNewPhotoIsShownOnReturn() throws Exception {
        // Camera and location permissions are granted and location is turned on before Add is
        // pressed, so the click is tested in the state where those checks pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = (LocationManager) Drafts.context().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setLocationEnabled(true);
        // Both the session and the draft are created with 1 here, where the screenshot-draft tests
        // pass 0; this draft is quoted at 740 with one image.
        CaptureSteps.startCreationSession(1);
        ProtocolDraft draft = Drafts.draft(1, "a");
        ProtocolDraftActivity activity = open(draft);
        Idle.until(() -> doneText(activity).contains("740"));

        activity.findViewById(R.id.button_add).performClick();

        // The camera is started for a result, so the intent is found with
        // peekNextStartedActivityForResult, and it must carry the draft id.
        Idle.until(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        assertEquals(draft.getId(), camera.getLongExtra("PROTOCOL_DRAFT_ID", 0));
        // The camera's work is imitated: image b is stored in the draft first, then RESULT_OK with
        // the draft id is delivered. The screen must then reload to two images and a 790 quote.
        Drafts.addImage(draft, "b");
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("PROTOCOL_DRAFT_ID", draft.getId()));
        Idle.until(() -> doneText(activity).contains("790"));
        assertEquals(2, ((ViewGroup) activity.findViewById(R.id.selectors_page_indicator)).getChildCount());
    }

    @Test
    public void aVideoDraftShowsItsFramesAndItsVideoAndAddGoesBackToTheVideo() throws Exception {
        CaptureSteps.startCreationSession(0);
        ProtocolDraft draft = VideoPreviewTest.videoDraft();
        // The video draft gets one image named after its id; together with the video this gives
        // two indicator dots and a 520 quote.
        Drafts.addImage(draft, "frame_" + draft.getId());
        ProtocolDraftActivity activity = open(draft);
        Idle.until(() -> doneText(activity).contains("520"));
        assertEquals(2, ((ViewGroup) activity.findViewById(R.id.selectors_page_indicator)).getChildCount());

        activity.findViewById(R.id.button_add).performClick();

        Idle.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPreviewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(draft.getId(), next.getLongExtra("PROTOCOL_DRAFT_ID", 0));
        // getBooleanExtra defaults to true here, so the assertion passes only if the screen
        // explicitly put false.
        assertFalse(next.getBooleanExtra("NEED_SHOW_LIMITATIONS", true));
    }

    @Test
    public void addOnAScreenshotDraftWarnsThatItTakesOneAppOnlyThenStartsTheScreenshotMaker() throws Exception {
        // Every check Add can meet is put in its allowed state before the click: location
        // permissions and service, usage-stats access for this app's uid and package, and drawing
        // over other apps.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        ShadowSettings.setCanDrawOverlays(true);
        CaptureSteps.startCreationSession(0);
        ProtocolDraft draft = Drafts.screenshotDraft("a");
        ProtocolDraftActivity activity = open(draft);
        Idle.until(() -> doneText(activity).contains("₽"));

        activity.findViewById(R.id.button_add).performClick();

        Idle.until(() -> dialog(activity, TakingScreenshotFromOnlyOneAppMessageDialogFragment.class) != null);
        // While the warning is open nothing has been started; the activity is launched only after
        // the warning's negative button is clicked.
        assertNull(shadowOf(activity).peekNextStartedActivityForResult());
        ((DialogFragment) dialog(activity, TakingScreenshotFromOnlyOneAppMessageDialogFragment.class)).requireView()
                .findViewById(R.id.dialog_negative_button_view).performClick();
        Idle.until(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        MediaProjectionManager projection = (MediaProjectionManager) app.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        // filterEquals compares action, data, type, component and categories but not extras, so
        // this checks that the started intent is the platform's screen-capture request.
        assertTrue(projection.createScreenCaptureIntent().filterEquals(shadowOf(activity).getNextStartedActivityForResult().intent));
    }

    @Test
    public void addIsRefusedOnceTheImageLimitIsReached() throws Exception {
        // The server's image limit for the Screenshot session type is set to 2 before the session
        // starts. The draft already holds 2 images, so the warning appears as soon as the screen
        // opens and is dismissed first.
        server.get().getData().sessionTypes.get("Screenshot").maxImageCount = 2;
        CaptureSteps.startCreationSession(0);
        ProtocolDraft draft = Drafts.screenshotDraft("a", "b");
        ProtocolDraftActivity activity = open(draft);
        Idle.until(() -> doneText(activity).contains("₽"));
        Idle.until(() -> dialog(activity, MaxImageCountIsReachedWarningMessageDialogFragment.class) != null);
        ((DialogFragment) dialog(activity, MaxImageCountIsReachedWarningMessageDialogFragment.class)).dismissNow();

        // A second warning after Add, with no one-app dialog and no started activity, shows that
        // Add was refused.
        activity.findViewById(R.id.button_add).performClick();

        Idle.until(() -> dialog(activity, MaxImageCountIsReachedWarningMessageDialogFragment.class) != null);
        assertNull(dialog(activity, TakingScreenshotFromOnlyOneAppMessageDialogFragment.class));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void addIsRefusedOnceTheTimeIsUp() throws Exception {
        // A zero-minute timeout means the session time is already over when the screen opens, so
        // the warning shows at once; Add must bring it back rather than the one-app dialog.
        server.get().getData().sessionTypes.get("Screenshot").timeoutMinutes = 0;
        CaptureSteps.startCreationSession(0);
        ProtocolDraft draft = Drafts.screenshotDraft("a");
        ProtocolDraftActivity activity = open(draft);
        Idle.until(() -> dialog(activity, TimeLimitExpiredWarningMessageDialogFragment.class) != null);
        ((DialogFragment) dialog(activity, TimeLimitExpiredWarningMessageDialogFragment.class)).dismissNow();

        activity.findViewById(R.id.button_add).performClick();

        Idle.until(() -> dialog(activity, TimeLimitExpiredWarningMessageDialogFragment.class) != null);
        assertNull(dialog(activity, TakingScreenshotFromOnlyOneAppMessageDialogFragment.class));
    }

    @Test
    public void aDraftWithOnlyAVideoGoesToTheVideoPreview() throws Exception {
        CaptureSteps.startCreationSession(0);
        // This draft has no images, only a one-byte video file; opening it must pass straight to
        // the video preview with the limitations flag false and keep the stored draft.
        ProtocolDraft draft = Drafts.screenshotDraft();
        File video = new File(Drafts.context().getFilesDir(), "only_video.mp4");
        Files.write(video.toPath(), new byte[]{0});
        Drafts.addVideo(draft, video);

        ProtocolDraftActivity activity = open(draft);

        Idle.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPreviewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(draft.getId(), next.getLongExtra("PROTOCOL_DRAFT_ID", 0));
        assertFalse(next.getBooleanExtra("NEED_SHOW_LIMITATIONS", true));
        assertNotNull(Drafts.stored(draft.getId()));
    }

    /**
     * setup() takes the activity through create, start and resume, so the returned activity is
     * already showing.
     */
    static ProtocolDraftActivity open(ProtocolDraft draft) {
        Intent intent = new Intent(Drafts.context(), ProtocolDraftActivity.class).putExtra("PROTOCOL_DRAFT_ID", draft.getId());
        return Robolectric.buildActivity(ProtocolDraftActivity.class, intent).setup().get();
    }

    static String doneText(ProtocolDraftActivity activity) {
        return ((TextView) activity.findViewById(R.id.button_done)).getText().toString();
    }

    /**
     * Returns null while no fragment of that type is attached under its simple name, which is what
     * the Idle.until waits poll for.
     */
    static Fragment dialog(ProtocolDraftActivity activity, Class<?> type) {
        return Drafts.screen(activity).getChildFragmentManager().findFragmentByTag(type.getSimpleName());
    }

    /** The page of the pager that shows the image at this position. */
    private static View imageRow(ProtocolDraftActivity activity, int position) {
        // The pager loops, so its children's adapter positions are not image positions, and
        // transformToActualPosition maps them back. Scrolling first brings the wanted page in, and
        // the wait covers the layout pass that attaches children.
        LoopRecyclerViewPager pager = activity.findViewById(R.id.recycler_view_pager_images);
        pager.scrollToPosition(position);
        Idle.until(() -> pager.getChildCount() > 0);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            if (pager.transformToActualPosition(pager.getChildAdapterPosition(child)) == position) {
                return child;
            }
        }
        // This is reached when no attached child maps to the position, for example a position one
        // past the last image.
        throw new AssertionError("no page for image " + position);
    }
}
