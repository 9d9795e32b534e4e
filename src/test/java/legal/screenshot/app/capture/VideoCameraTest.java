/*
 * Drives in-app video capture from the protocols screen to the video preview, with the tests
 * playing the recorder. Each test opens CameraActivity in video mode and clicks its controls. The
 * test then calls the screen fragment's VideoRecordingListener methods, which is where the outcome
 * of a recording comes from. recordingStarted must come first: it creates the real file and
 * reports the start, and the path it returns is the one later reported as succeeded or failed.
 * After that the tests wait on the stored draft, whose video appears as soon as the start is
 * reported.
 */
package legal.screenshot.app.capture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static legal.screenshot.app.testing.CaptureSteps.addBackCamera;
import static legal.screenshot.app.testing.CaptureSteps.answerPermissionRequest;
import static legal.screenshot.app.testing.CaptureSteps.dialog;
import static legal.screenshot.app.testing.CaptureSteps.draft;
import static legal.screenshot.app.testing.CaptureSteps.newDraft;
import static legal.screenshot.app.testing.CaptureSteps.openMainScreen;
import static legal.screenshot.app.testing.CaptureSteps.pressOk;
import static legal.screenshot.app.testing.CaptureSteps.screen;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.IOException;

import legal.screenshot.app.R;
import legal.screenshot.app.camera.VideoCameraProvider;
import legal.screenshot.app.camera.VideoRecordingError;
import legal.screenshot.app.data.entities.draft.ProtocolDraft;
import legal.screenshot.app.testing.Idle;
import legal.screenshot.app.testing.ServerStandIn;
import legal.screenshot.app.ui.activity.CameraActivity;
import legal.screenshot.app.ui.activity.MainActivity;
import legal.screenshot.app.ui.activity.VideoPreviewActivity;
import legal.screenshot.app.ui.fragment.dialogs.ImageCaptureMethodBottomSheetDialogFragment;
import legal.screenshot.app.ui.fragment.dialogs.VideoLimitationsMessageDialogFragment;
import legal.screenshot.app.utils.files.CameraVideoFileProvider;

/**
 * Video with the in-app video camera (VideoCameraFragment, VideoCameraPresenter, VideoCameraProvider).
 *
 * No camera hardware or encoder records under Robolectric: where CameraX's recorder would report the start, the
 * end or a failure of the recording, the tests report it to the fragment, which is the provider's listener.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoCameraTest {

    /**
     * JUnit applies this rule around every test; the 48 s limit checked in the first test follows
     * from the size it allows.
     */
    @Rule
    public ServerStandIn server = new ServerStandIn();

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startApp() {
        addBackCamera();
        // asked before every capture; their prompts are tested in CaptureLaunchTest
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA);
    }

    @Test
    public void aRecordedVideoGoesIntoTheDraftAndOpensThePreview() throws IOException {
        MainActivity main = openMainScreen();
        Fragment screen = screen(main);
        screen.requireView().findViewById(R.id.button_create_protocol).performClick();
        // The capture-method sheet shows asynchronously, so the test waits for it before clicking
        // record.
        Idle.until(() -> dialog(screen, ImageCaptureMethodBottomSheetDialogFragment.class) != null);
        dialog(screen, ImageCaptureMethodBottomSheetDialogFragment.class).requireView()
                .findViewById(R.id.button_record_video).performClick();
        Idle.until(() -> dialog(screen, VideoLimitationsMessageDialogFragment.class) != null);
        TextView limits = dialog(screen, VideoLimitationsMessageDialogFragment.class).requireView()
                .findViewById(R.id.dialog_description_text);
        // The limit shown here is the same 48 s that reaches the camera as DURATION below.
        assertEquals("Длительность видео — не более 00:48. Запись остановится, когда время закончится.",
                limits.getText().toString());
        pressOk(screen, VideoLimitationsMessageDialogFragment.class);

        // Robolectric only records the start of CameraActivity for a result, so the test later
        // builds the activity itself from this same intent.
        ShadowActivity.IntentForResult cameraRequest = shadowOf(main).getNextStartedActivityForResult();
        assertEquals("CAMERA_TYPE_VIDEO", cameraRequest.intent.getStringExtra("CAMERA_TYPE"));
        // the stand-in server allows 100 MB: 48 s at the calculator's rate
        assertEquals(48L, cameraRequest.intent.getSerializableExtra("DURATION"));
        // Falls back to 0 if the extra is missing, which would make the later draft lookups fail.
        long draftId = cameraRequest.intent.getLongExtra("PROTOCOL_DRAFT_ID", 0);
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, cameraRequest.intent).setup().get();
        // Opening the camera asks for audio permission; granting it here lets recording start, and
        // the first permission asked must be RECORD_AUDIO.
        assertEquals(Manifest.permission.RECORD_AUDIO, answerPermissionRequest(true)[0]);
        View start = camera.findViewById(R.id.start_recording_button);
        View stop = camera.findViewById(R.id.stop_recording_button);

        start.performClick();
        // Clicking start alone records nothing; this reports the start, and only then does the
        // draft gain its video.
        String path = recordingStarted(camera);
        // The video is stored in the draft already at the start, before any stop or success.
        Idle.until(() -> draft(draftId).getVideo() != null);
        // While recording, only the stop button is visible.
        assertTrue(stop.isShown());
        assertFalse(start.isShown());
        assertEquals(path, draft(draftId).getVideo().getLocalVideo().getPath());
        // 1920 is the width recordingStarted reports.
        assertEquals(Integer.valueOf(1920), draft(draftId).getVideo().getLocalVideo().getWidth());

        // Stop does not finish the activity by itself; the success report below does.
        stop.performClick();
        recorder(camera).onVideoRecordingSucceeded(path);

        assertTrue(camera.isFinishing());
        Intent result = shadowOf(camera).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        // The result has to be handed to MainActivity by hand; it then opens the preview for the
        // same draft.
        shadowOf(main).receiveResult(cameraRequest.intent, Activity.RESULT_OK, result);
        Intent preview = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(VideoPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(draftId, preview.getLongExtra("PROTOCOL_DRAFT_ID", 0));
        // A successful recording keeps its file.
        assertTrue(new File(path).exists());
    }

    @Test
    public void aFailedRecordingDropsTheVideoAndLetsTheUserTryAgain() throws IOException {
        ProtocolDraft draft = newDraft(0);
        CameraActivity camera = openVideoCamera(draft.getId());
        View start = camera.findViewById(R.id.start_recording_button);
        start.performClick();
        String path = recordingStarted(camera);
        Idle.until(() -> draft(draft.getId()).getVideo() != null);

        // The error carries the path of the failed file so the screen knows which recording to
        // drop.
        recorder(camera).onVideoRecordingError(new VideoRecordingError.InactiveCamera(path));

        // After the error, the draft loses its video and the file is deleted. The start button
        // returns and the camera stays open for another try.
        Idle.until(() -> draft(draft.getId()).getVideo() == null);
        assertFalse(new File(path).exists());
        assertTrue(start.isShown());
        assertFalse(camera.isFinishing());
    }

    @Test
    public void doneWhileRecordingStopsTheRecordingAndKeepsTheVideo() throws IOException {
        ProtocolDraft draft = newDraft(0);
        CameraActivity camera = openVideoCamera(draft.getId());
        camera.findViewById(R.id.start_recording_button).performClick();
        String path = recordingStarted(camera);
        Idle.until(() -> draft(draft.getId()).getVideo() != null);

        // Done while recording only asks for the stop; the activity stays until the recorder
        // reports success.
        camera.findViewById(R.id.done_button).performClick();
        assertFalse(camera.isFinishing());
        recorder(camera).onVideoRecordingSucceeded(path);

        assertTrue(camera.isFinishing());
        assertEquals(path, draft(draft.getId()).getVideo().getLocalVideo().getPath());
        assertTrue(new File(path).exists());
    }

    // --------------------------------------------------

    private CameraActivity openVideoCamera(long draftId) {
        // Granted up front, so no audio prompt comes up, unlike in the first test.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The same extras MainActivity sends, as the first test asserts.
        Intent intent = new Intent(app, CameraActivity.class)
                .putExtra("CAMERA_TYPE", "CAMERA_TYPE_VIDEO")
                .putExtra("PROTOCOL_DRAFT_ID", draftId)
                .putExtra("DURATION", 48L);
        return Robolectric.buildActivity(CameraActivity.class, intent).setup().get();
    }

    /**
     * The screen fragment is the provider's listener; this cast throws ClassCastException if it is
     * not.
     */
    private static VideoCameraProvider.VideoRecordingListener recorder(CameraActivity camera) {
        return (VideoCameraProvider.VideoRecordingListener) screen(camera);
    }

    /**
     * Where the recorder starts writing: a new file from the app's own provider, reported as started in full HD.
     */
    private static String recordingStarted(CameraActivity camera) throws IOException {
        // A file from the app's own provider; createNewFile makes sure it really exists, so the
        // later exists checks test the screen's handling rather than the setup.
        File file = new CameraVideoFileProvider(camera).createFile();
        assertTrue(file.exists() || file.createNewFile());
        recorder(camera).onVideoRecordingStarted(file.getAbsolutePath(), 1920, 1080);
        return file.getAbsolutePath();
    }
}
