/*
 * Stores three drafts with recorded videos through DatabaseApi, then builds MainActivity. The
 * activity must start VideoPreviewActivity for the newest draft whose video is unsent, passing its
 * id and NEED_SHOW_LIMITATIONS set to true. After a cancelled result and a pause-to-resume cycle,
 * no further activity may be started. StoredProtocols is cleared before and after the test.
 */
package legal.screenshot.app.protocols;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import legal.screenshot.app.R;
import legal.screenshot.app.data.database.DatabaseApi;
import legal.screenshot.app.data.entities.LocalVideo;
import legal.screenshot.app.data.entities.Location;
import legal.screenshot.app.data.entities.draft.DraftVideo;
import legal.screenshot.app.data.entities.draft.ProtocolDraft;
import legal.screenshot.app.testing.Idle;
import legal.screenshot.app.testing.StoredProtocols;
import legal.screenshot.app.ui.activity.MainActivity;
import legal.screenshot.app.ui.activity.VideoPreviewActivity;

/**
 * At startup the newest draft whose recorded video was not sent reopens in the video preview, once.
 */
@RunWith(RobolectricTestRunner.class)
public class UnsentVideoRecoveryTest {

    @Before
    public void startFromAnEmptyDevice() {
        StoredProtocols.clear();
    }

    @After
    public void removeWhatTheTestStored() {
        StoredProtocols.clear();
    }

    @Test
    public void theNewestUnsentVideoReopensInThePreviewOnce() {
        // 7103 is the newest draft but is marked sent, so 7102 (11:00) is chosen over 7101
        // (10:00).
        draftWithVideo(7101, "2024-03-09T10:00:00.000 UTC", false);
        draftWithVideo(7102, "2024-03-09T11:00:00.000 UTC", false);
        draftWithVideo(7103, "2024-03-09T12:00:00.000 UTC", true);

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        Idle.until(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);

        ShadowActivity.IntentForResult preview = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(VideoPreviewActivity.class.getName(), preview.intent.getComponent().getClassName());
        // The draft id travels as a long, and the default of 0 fails the check when the extra is
        // missing.
        assertEquals(7102, preview.intent.getLongExtra("PROTOCOL_DRAFT_ID", 0));
        assertTrue(preview.intent.getBooleanExtra("NEED_SHOW_LIMITATIONS", false));

        // Back from the preview without a result: the screen reloads, the draft is not offered again.
        shadowOf(activity).receiveResult(preview.intent, Activity.RESULT_CANCELED, null);
        // The same controller is cycled, so the reload happens on the activity whose
        // started-activity queue is checked next.
        controller.pause().stop().start().resume();
        Idle.until(() -> activity.findViewById(R.id.content_view).getVisibility() == View.VISIBLE);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    private static void draftWithVideo(long id, String recordedAt, boolean sent) {
        // The draft is saved first, and then the video is attached to the same id with its sent
        // flag. Each save is awaited through its callback.
        StoredProtocols.await(callback -> DatabaseApi.saveProtocolDraft(new ProtocolDraft(id, 0), callback));
        LocalVideo video = new LocalVideo("/data/video-" + id + ".mp4", 1280, 720, recordedAt, new Location(37.62, 55.75));
        StoredProtocols.await(callback -> DatabaseApi.saveDraftVideo(id, new DraftVideo(id, video, sent), callback));
    }
}
