/*
 * Exercises the video preview screen on drafts that hold a real MP4 copied from test resources.
 * The timeline splits the video into 4-second segments, and a button turns the frame under the
 * timeline's centre into a draft image. Leaving without images, or confirming the remove dialog,
 * deletes the draft and its video file. Frames are registered with ShadowMediaMetadataRetriever at
 * exact microsecond times before the screen opens. The NEED_SHOW_LIMITATIONS flag decides two
 * things: whether the limitations dialog is loaded from the server, and whether images left in the
 * draft are dropped.
 */
package legal.screenshot.app.draft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Date;

import legal.screenshot.app.R;
import legal.screenshot.app.data.entities.LocalImage;
import legal.screenshot.app.data.entities.LocalVideo;
import legal.screenshot.app.data.entities.draft.ProtocolDraft;
import legal.screenshot.app.testing.CaptureSteps;
import legal.screenshot.app.testing.Idle;
import legal.screenshot.app.testing.Screens;
import legal.screenshot.app.testing.ServerStandIn;
import legal.screenshot.app.ui.activity.VideoPreviewActivity;
import legal.screenshot.app.ui.fragment.dialogs.NoScreenshotsWarningMessageDialogFragment;
import legal.screenshot.app.ui.fragment.dialogs.ProtocolCreationLimitationsMessageDialogFragment;
import legal.screenshot.app.ui.fragment.dialogs.RemoveDraftMessageDialogFragment;
import legal.screenshot.app.utils.DateUtils;

/**
 * The preview of a draft's video (a real 10-second H.264 file; the host parses it, but has no video decoder).
 */
@RunWith(RobolectricTestRunner.class)
public class VideoPreviewTest {

    @Rule
    public ServerStandIn server = new ServerStandIn();

    @Before
    public void startASession() {
        // Each test runs inside a creation session started with 0; a test that changes server
        // settings starts another session after changing them.
        CaptureSteps.startCreationSession(0);
    }

    @Test
    public void aNewVideoShowsTheLimitationsItsTimelineAndThePrice() throws Exception {
        ProtocolDraft draft = videoDraft();
        // The host has no video decoder: the platform's retriever gives these frames for the segments' starts.
        for (long second = 0; second <= 8; second += 4) {
            // Times are given in microseconds, so 4 s becomes 4_000_000.
            ShadowMediaMetadataRetriever.addFrame(Drafts.context(), Uri.parse(draft.getVideo().getLocalVideo().getPath()),
                    second * 1_000_000, Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888));
        }

        VideoPreviewActivity activity = open(draft, true);

        Idle.until(() -> dialog(activity, ProtocolCreationLimitationsMessageDialogFragment.class) != null);
        RecyclerView timeline = activity.findViewById(R.id.timeline);
        // Ten seconds in 4-second segments gives 3 rows: 0 to 4, 4 to 8, and a partial 8 to 10.
        Idle.until(() -> timeline.getAdapter().getItemCount() == 3);
        for (int segment = 0; segment < 3; segment++) {
            View row = Screens.row(timeline, segment);
            // End labels step by 4 s per segment, so segment 0 shows 00:04 and segment 2 shows
            // 00:12, even though the video ends at 10 s.
            assertEquals(String.format("00:%02d", 4 * (segment + 1)), ((TextView) row.findViewById(R.id.end_time_text)).getText().toString());
            ImageView thumbnail = row.findViewById(R.id.thumbnail_image);
            // Thumbnails load asynchronously, so each one is awaited in turn.
            Idle.until(() -> thumbnail.getDrawable() != null);
        }
        assertEquals("490 ₽", ((TextView) activity.findViewById(R.id.price_text)).getText().toString());
        assertTrue(activity.findViewById(R.id.take_screenshot_button).isShown());
        // The OK result carrying the draft id is set as soon as the screen opens, before Done is
        // pressed.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(draft.getId(), shadowOf(activity).getResultIntent().getLongExtra("PROTOCOL_DRAFT_ID", 0));
    }

    @Test
    public void theFrameUnderTheTimelineCentreBecomesADraftImageAndDoneCloses() throws Exception {
        ProtocolDraft draft = videoDraft();
        LocalVideo video = draft.getVideo().getLocalVideo();
        // The host has no video decoder: the platform's retriever gives this frame for 6 s into the video.
        ShadowMediaMetadataRetriever.addFrame(Drafts.context(), Uri.parse(video.getPath()), 6_000_000,
                Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888));
        VideoPreviewActivity activity = open(draft, false);
        RecyclerView timeline = activity.findViewById(R.id.timeline);
        Idle.until(() -> timeline.getAdapter().getItemCount() == 3);

        // Segments are 400 px (4 s) wide after a half-screen padding: 600 px on, the centre is halfway through 4-8 s.
        timeline.scrollBy(600, 0);
        // The seek label follows the centre: 4 s plus 200 of 400 px gives 6 s, which is why the
        // frame was registered at 6_000_000 µs.
        assertEquals("00:06", ((TextView) activity.findViewById(R.id.seek_time_text)).getText().toString());
        activity.findViewById(R.id.take_screenshot_button).performClick();

        TextView price = activity.findViewById(R.id.price_text);
        // A quote of 520 is awaited as the sign that the frame was saved into the draft.
        Idle.until(() -> price.getText().toString().equals("520 ₽"));
        ProtocolDraft stored = Drafts.stored(draft.getId());
        assertEquals(1, stored.getImages().size());
        LocalImage image = stored.getImages().get(0).getLocalImage();
        assertTrue(new File(image.getPath()).exists());
        // The image's creation date is the video's creation date, parsed from its ISO string, plus
        // the 6000 ms offset of the captured frame.
        Date videoStart = DateUtils.getDateFromFormattedString(video.getCreationDate(), DateUtils.DateFormats.ISO_FORMAT);
        assertEquals(DateUtils.getDatePlusTimeInUTC(videoStart, 6000), image.getCreationDate());
        activity.findViewById(R.id.done_button).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(draft.getId(), shadowOf(activity).getResultIntent().getLongExtra("PROTOCOL_DRAFT_ID", 0));
    }

    @Test
    public void doneWithoutScreenshotsWarnsAndExitRemovesTheDraft() throws Exception {
        ProtocolDraft draft = videoDraft();
        VideoPreviewActivity activity = open(draft, false);
        RecyclerView timeline = activity.findViewById(R.id.timeline);
        Idle.until(() -> timeline.getAdapter().getItemCount() == 3);

        // With no images, Done warns instead of closing; the negative button is the one that
        // exits, and exiting deletes both the stored draft and the video file.
        activity.findViewById(R.id.done_button).performClick();
        Idle.until(() -> dialog(activity, NoScreenshotsWarningMessageDialogFragment.class) != null);
        click(activity, NoScreenshotsWarningMessageDialogFragment.class, R.id.dialog_negative_button_view);

        Idle.until(activity::isFinishing);
        assertNull(Drafts.stored(draft.getId()));
        assertFalse(new File(draft.getVideo().getLocalVideo().getPath()).exists());
    }

    @Test
    public void backThenRemoveDiscardsTheVideoDraft() throws Exception {
        ProtocolDraft draft = videoDraft();
        VideoPreviewActivity activity = open(draft, false);
        RecyclerView timeline = activity.findViewById(R.id.timeline);
        Idle.until(() -> timeline.getAdapter().getItemCount() == 3);

        // Back goes through the dispatcher, so the screen's back handling runs and asks before
        // removing; the positive button confirms the removal.
        activity.getOnBackPressedDispatcher().onBackPressed();
        Idle.until(() -> dialog(activity, RemoveDraftMessageDialogFragment.class) != null);
        click(activity, RemoveDraftMessageDialogFragment.class, R.id.dialog_positive_button_view);

        Idle.until(activity::isFinishing);
        assertNull(Drafts.stored(draft.getId()));
        assertFalse(new File(draft.getVideo().getLocalVideo().getPath()).exists());
    }

    @Test
    public void aVideoThatCannotBeReadRemovesTheDraft() throws Exception {
        // The file holds plain text under an .mp4 name, so reading it as video fails; the screen
        // must remove the draft and delete the file as it closes.
        ProtocolDraft draft = Drafts.screenshotDraft();
        File broken = new File(Drafts.context().getFilesDir(), "broken_" + draft.getId() + ".mp4");
        Files.write(broken.toPath(), "not a video".getBytes());
        Drafts.addVideo(draft, broken);

        VideoPreviewActivity activity = open(draft, false);

        Drafts.runUntil(activity::isFinishing);
        assertNull(Drafts.stored(draft.getId()));
        assertFalse(broken.exists());
    }

    @Test
    public void aNewVideoDropsImagesLeftFromAnEarlierSession() throws Exception {
        ProtocolDraft draft = videoDraft();
        // The image already stored in the draft stands for one left from an earlier session;
        // opening with the flag set must delete its row and its file.
        File old = new File(Drafts.addImage(draft, "old_" + draft.getId()).getLocalImage().getPath());

        VideoPreviewActivity activity = open(draft, true);

        Idle.until(() -> dialog(activity, ProtocolCreationLimitationsMessageDialogFragment.class) != null);
        assertTrue(Drafts.stored(draft.getId()).getImages().isEmpty());
        assertFalse(old.exists());
    }

    @Test
    public void aLimitationsErrorIsShownWithARepeatThatLoadsThemAgain() throws Exception {
        ProtocolDraft draft = videoDraft();
        // With the server stopped the limitations request fails, so an error shows and the
        // screenshot button stays hidden until a retry succeeds.
        server.get().stop();

        VideoPreviewActivity activity = open(draft, true);

        String error = activity.getString(R.string.error_unknown);
        Idle.until(() -> Screens.shows(activity, error));
        assertFalse(activity.findViewById(R.id.take_screenshot_button).isShown());
        server.get().start();
        // The first view showing the Repeat text is clicked after the server is started again; the
        // limitations then load and the screenshot button appears.
        Screens.textViews(activity, activity.getString(R.string.button_repeat)).get(0).performClick();
        Idle.until(() -> dialog(activity, ProtocolCreationLimitationsMessageDialogFragment.class) != null);
        Idle.until(() -> activity.findViewById(R.id.take_screenshot_button).isShown());
    }

    @Test
    public void theScreenClosesOnceTheSessionTimeIsUp() throws Exception {
        // The timeout is set before a second startCreationSession so the new session takes the
        // zero value; the screen must then close on its own while the draft stays stored.
        server.get().getData().sessionTypes.get("Screenshot").timeoutMinutes = 0;
        CaptureSteps.startCreationSession(0);
        ProtocolDraft draft = videoDraft();

        VideoPreviewActivity activity = open(draft, false);

        Idle.until(activity::isFinishing);
        assertEquals(draft.getId(), Drafts.stored(draft.getId()).getId());
    }

    @Test
    public void aVideoOfWholeSegmentsEndsWithItsLastSegment() throws Exception {
        ProtocolDraft draft = videoDraft("eight_seconds.mp4");
        RecyclerView timeline = open(draft, false).findViewById(R.id.timeline);

        Idle.until(() -> timeline.getAdapter().getItemCount() > 0);
        // Eight seconds divides exactly into two 4-second segments, so no third segment is added.
        assertEquals(2, timeline.getAdapter().getItemCount());
    }

    @Test
    public void thePlayerStaysWhenThePausedScreenResumes() throws Exception {
        ProtocolDraft draft = videoDraft();
        ActivityController<VideoPreviewActivity> controller = launch(draft, false);
        PlayerView playerView = controller.get().findViewById(R.id.player_view);
        Idle.until(() -> playerView.getPlayer() != null);

        // Pausing and resuming must leave a player bound to the view rather than none.
        controller.pause().resume();

        assertNotNull(playerView.getPlayer());
    }

    static ProtocolDraft videoDraft() throws Exception {
        return videoDraft("ten_seconds.mp4");
    }

    /** A screenshot draft holding the video as the video camera leaves it (a file in the app's files dir). */
    static ProtocolDraft videoDraft(String resource) throws Exception {
        // The draft is stored first so that its id can name the file video_<id>.mp4, which gives
        // each draft its own file.
        ProtocolDraft draft = Drafts.screenshotDraft();
        File video = new File(Drafts.context().getFilesDir(), "video_" + draft.getId() + ".mp4");
        // The resource is looked up next to this class on the test classpath; REPLACE_EXISTING
        // overwrites any file left under the same name.
        try (InputStream in = VideoPreviewTest.class.getResourceAsStream(resource)) {
            Files.copy(in, video.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        Drafts.addVideo(draft, video);
        return draft;
    }

    static VideoPreviewActivity open(ProtocolDraft draft, boolean needShowLimitations) {
        return launch(draft, needShowLimitations).get();
    }

    /**
     * Returns the controller after setup so a test can drive pause and resume itself; open only
     * takes its activity.
     */
    private static ActivityController<VideoPreviewActivity> launch(ProtocolDraft draft, boolean needShowLimitations) {
        Intent intent = new Intent(Drafts.context(), VideoPreviewActivity.class)
                .putExtra("PROTOCOL_DRAFT_ID", draft.getId())
                .putExtra("NEED_SHOW_LIMITATIONS", needShowLimitations);
        return Robolectric.buildActivity(VideoPreviewActivity.class, intent).setup();
    }

    /**
     * Returns null while no fragment is attached under that class's simple name, which the
     * Idle.until waits poll for.
     */
    static Fragment dialog(VideoPreviewActivity activity, Class<?> type) {
        return Drafts.screen(activity).getChildFragmentManager().findFragmentByTag(type.getSimpleName());
    }

    private static void click(VideoPreviewActivity activity, Class<?> type, int buttonId) {
        ((DialogFragment) dialog(activity, type)).requireView().findViewById(buttonId).performClick();
    }
}
