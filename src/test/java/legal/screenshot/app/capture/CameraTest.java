/*
 * Follows the photo path from the main screen's capture-method sheet, through the limits dialog
 * and the camera permission, into CameraActivity. It takes one photo and checks the draft, the
 * price and counter on screen, and the result handed back to MainActivity. Other tests open
 * CameraActivity directly for a saved draft and check three cases: an expired session finishes it,
 * a full draft finishes it, and a capture during a rebind shows an error. awaitBoundCamera must
 * return before any shutter click. takePhoto then writes the JPEG and calls the fragment's
 * onPictureTaken from its own thread.
 */
package legal.screenshot.app.capture;

import static org.junit.Assert.assertEquals;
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
import static legal.screenshot.app.testing.CaptureSteps.simulateLocation;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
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
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import legal.screenshot.app.R;
import legal.screenshot.app.data.entities.LocalImage;
import legal.screenshot.app.data.entities.draft.ProtocolDraft;
import legal.screenshot.app.mvp.view.CameraView;
import legal.screenshot.app.testing.Idle;
import legal.screenshot.app.testing.Screens;
import legal.screenshot.app.testing.ServerStandIn;
import legal.screenshot.app.ui.activity.CameraActivity;
import legal.screenshot.app.ui.activity.MainActivity;
import legal.screenshot.app.ui.activity.ProtocolDraftActivity;
import legal.screenshot.app.ui.fragment.dialogs.ImageCaptureMethodBottomSheetDialogFragment;
import legal.screenshot.app.ui.fragment.dialogs.ProtocolCreationLimitationsMessageDialogFragment;
import legal.screenshot.app.ui.fragment.dialogs.permissions.RequestPermissionDialogFragment;
import legal.screenshot.app.utils.files.CameraImageFileProvider;

/**
 * Photos with the in-app camera (CameraX on a camera that the device's camera service reports), and the
 * session limits that close it.
 *
 * Robolectric's camera opens and takes the capture request, but no camera hardware fills the picture: where
 * CameraX would report the saved photo file, the tests write one and hand it to the fragment's handler.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraTest {

    @Rule
    public ServerStandIn server = new ServerStandIn();

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startApp() {
        // Registers a back camera so that CameraX has a camera to bind when CameraActivity opens.
        addBackCamera();
        // asked before every capture; its prompts are tested in CaptureLaunchTest
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Test
    public void aPhotoGoesIntoTheDraftAndDoneOpensTheDraft() throws IOException {
        MainActivity main = openMainScreen();
        Fragment screen = screen(main);
        screen.requireView().findViewById(R.id.button_create_protocol).performClick();
        Idle.until(() -> dialog(screen, ImageCaptureMethodBottomSheetDialogFragment.class) != null);
        dialog(screen, ImageCaptureMethodBottomSheetDialogFragment.class).requireView()
                .findViewById(R.id.button_take_photo).performClick();
        pressOk(screen, ProtocolCreationLimitationsMessageDialogFragment.class);

        // 305 is the permission dialog type whose OK leads to the camera permission request
        // checked two lines below.
        assertEquals(305, dialog(screen, RequestPermissionDialogFragment.class).requireArguments().getInt("PERMISSION_TYPE"));
        pressOk(screen, RequestPermissionDialogFragment.class);
        // answerPermissionRequest returns the requested permissions, and the camera must be the
        // first of them.
        assertEquals(Manifest.permission.CAMERA, answerPermissionRequest(true)[0]);

        // MainActivity starts CameraActivity for a result. The draft id travels as
        // PROTOCOL_DRAFT_ID and comes back in the result intent.
        ShadowActivity.IntentForResult cameraRequest = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CameraActivity.class.getName(), cameraRequest.intent.getComponent().getClassName());
        long draftId = cameraRequest.intent.getLongExtra("PROTOCOL_DRAFT_ID", 0);
        // The activity is built from the very intent MainActivity sent, so it reads the same
        // extras it would on a device.
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, cameraRequest.intent).setup().get();
        TextView price = camera.findViewById(R.id.text_amount);
        TextView counter = camera.findViewById(R.id.text_counter);
        // The price appears only after the screen has loaded its session data, so it is awaited.
        // The counter starts at 0 photos.
        Idle.until(() -> "690 ₽".equals(price.getText().toString()));
        assertEquals("0", counter.getText().toString());
        // A location fix is set before the capture; its longitude, 30.31, is checked later on the
        // saved photo.
        simulateLocation(59.93, 30.31);
        awaitBoundCamera(camera);

        camera.findViewById(R.id.button_take_picture).performClick();
        // The click only sends the capture request. takePhoto then delivers the 640 by 480 file
        // that the fragment stores.
        takePhoto(camera, 640, 480);

        // Both values change once the photo is stored: the counter goes from 0 to 1 and the price
        // from 690 ₽ to 740 ₽.
        Idle.until(() -> "1".equals(counter.getText().toString()) && "740 ₽".equals(price.getText().toString()));
        LocalImage photo = draft(draftId).getImages().get(0).getLocalImage();
        assertEquals(640, photo.getWidth());
        assertEquals(480, photo.getHeight());
        assertEquals(30.31, photo.getLocation().getLongitude(), 1e-9);
        // A photo draft records the app's own package name with a .photo suffix as its source app.
        assertEquals(app.getPackageName() + ".photo", draft(draftId).getAppInfo().getPackageName());

        camera.findViewById(R.id.button_done).performClick();
        assertTrue(camera.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        Intent result = shadowOf(camera).getResultIntent();
        assertEquals(draftId, result.getLongExtra("PROTOCOL_DRAFT_ID", 0));

        // Feeding the camera's result back to MainActivity makes it open ProtocolDraftActivity for
        // the same draft id.
        shadowOf(main).receiveResult(cameraRequest.intent, Activity.RESULT_OK, result);
        Intent draftScreen = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(ProtocolDraftActivity.class.getName(), draftScreen.getComponent().getClassName());
        assertEquals(draftId, draftScreen.getLongExtra("PROTOCOL_DRAFT_ID", 0));
    }

    @Test
    public void anExpiredSessionClosesTheCamera() {
        // The draft is made first and the clock is moved afterwards, so the session has already
        // run out when the camera opens.
        ProtocolDraft draft = newDraft(1);
        // the server's 60 minutes have passed
        ShadowSystemClock.advanceBy(Duration.ofMinutes(61));

        CameraActivity camera = openCamera(draft.getId());

        // Instead of staying open on the viewfinder, the camera finishes by itself and reports
        // RESULT_OK.
        Idle.until(camera::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
    }

    @Test
    public void theShutterClosesTheCameraOnceTheDraftIsFull() throws IOException {
        // The Photo session type is capped at one image before the draft is made, so the first
        // photo fills the draft.
        server.get().getData().sessionTypes.get("Photo").maxImageCount = 1;
        ProtocolDraft draft = newDraft(1);
        CameraActivity camera = openCamera(draft.getId());
        TextView counter = camera.findViewById(R.id.text_counter);
        awaitBoundCamera(camera);
        camera.findViewById(R.id.button_take_picture).performClick();
        takePhoto(camera, 640, 480);
        Idle.until(() -> "1".equals(counter.getText().toString()));

        // The second shutter press finds the draft full and closes the camera instead of
        // capturing. The assert below shows the draft still holds one image.
        camera.findViewById(R.id.button_take_picture).performClick();

        Idle.until(camera::isFinishing);
        assertEquals(1, draft(draft.getId()).getImages().size());
    }

    @Test
    public void aCaptureBeforeTheCameraIsBoundAgainIsReportedAsAnError() {
        CameraActivity camera = openCamera(newDraft(1).getId());
        // The first bind must finish first, so that the flash click below causes a rebind rather
        // than the initial bind.
        awaitBoundCamera(camera);
        // a new flash mode binds the camera again, asynchronously
        camera.findViewById(R.id.button_flash_mode).performClick();

        // the presenter asks the screen for the picture before that binding has run
        ((CameraView) screen(camera)).takePicture();

        // The failed capture shows up as the error_taking_picture text on the camera screen.
        Idle.until(() -> Screens.shows(camera, camera.getString(R.string.error_taking_picture)));
    }

    // --------------------------------------------------

    private CameraActivity openCamera(long draftId) {
        // These tests open CameraActivity directly, so the camera permission that the launcher
        // would have requested is granted here.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // CAMERA_TYPE_PHOTO and the draft id are the extras CameraActivity is started with.
        // PROTOCOL_DRAFT_ID is the same key that MainActivity put in cameraRequest in the first
        // test.
        Intent intent = new Intent(app, CameraActivity.class)
                .putExtra("CAMERA_TYPE", "CAMERA_TYPE_PHOTO")
                .putExtra("PROTOCOL_DRAFT_ID", draftId);
        return Robolectric.buildActivity(CameraActivity.class, intent).setup().get();
    }

    /**
     * CameraX binds the preview and the capture asynchronously after the screen opens.
     */
    private static void awaitBoundCamera(CameraActivity camera) {
        // cameraProvider is a private field of the camera fragment. Its camera field stays null
        // until CameraX has finished binding, which is what the wait polls.
        Object cameraProvider = ReflectionHelpers.getField(screen(camera), "cameraProvider");
        Idle.until(() -> ReflectionHelpers.getField(cameraProvider, "camera") != null);
    }

    /**
     * Where the camera hardware ends: CameraX has saved the photo to the file and the fragment's picture listener
     * receives it.
     */
    private void takePhoto(CameraActivity camera, int width, int height) throws IOException {
        // The file is created through CameraImageFileProvider for this activity, and a JPEG of the
        // given size at quality 90 is written into it.
        File file = new CameraImageFileProvider(camera).createFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Fragment cameraFragment = screen(camera);
        // CameraX calls the listener on the provider's camera executor, a background thread
        Thread cameraExecutor = new Thread(() -> ReflectionHelpers.callInstanceMethod(cameraFragment, "onPictureTaken",
                ReflectionHelpers.ClassParameter.from(File.class, file)));
        // join blocks until onPictureTaken returns. Any work that call posts to the main thread is
        // left for the caller's Idle.until to wait on.
        cameraExecutor.start();
        try {
            cameraExecutor.join();
        } catch (InterruptedException e) {
            // An interrupt fails the test instead of letting it continue with a photo that may not
            // have been delivered.
            throw new AssertionError(e);
        }
    }
}
