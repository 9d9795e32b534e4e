package legal.screenshot.app.testing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.util.Size;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

import java.util.Arrays;

import legal.screenshot.app.R;
import legal.screenshot.app.data.entities.ProtocolCreationLimitations;
import legal.screenshot.app.data.entities.draft.ProtocolDraft;
import legal.screenshot.app.mvp.model.creating_limitations.CreationLimitationsModel;
import legal.screenshot.app.mvp.model.creating_limitations.CreationLimitationsModelProd;
import legal.screenshot.app.mvp.model.draft.ProtocolDraftModel;
import legal.screenshot.app.mvp.model.draft.ProtocolDraftModelProd;
import legal.screenshot.app.ui.activity.MainActivity;
import legal.screenshot.app.utils.permissions.PermissionRequestActivity;

/**
 * Steps of the capture jobs (screenshots, photo, video) that several tests take: the main screen with its protocol
 * list loaded, the app's dialogs, the system's answer to a runtime permission request, a camera on the device and
 * a location fix.
 */
public final class CaptureSteps {

    private CaptureSteps() {
    }

    /**
     * The main screen (protocol list) of a phone with a SIM card, once its time sync and list loading are done.
     */
    public static MainActivity openMainScreen() {
        Application app = RuntimeEnvironment.getApplication();
        // Protocol creation is refused without a SIM, so the main screen opens with one ready.
        shadowOf(app.getSystemService(TelephonyManager.class)).setSimState(TelephonyManager.SIM_STATE_READY);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment screen = screen(activity);
        // isShown also requires every ancestor to be visible, so this waits for the whole loaded
        // screen.
        Idle.until(() -> screen.requireView().findViewById(R.id.content_view).isShown());
        return activity;
    }

    /**
     * The screen (start destination) that the activity's navigation host shows.
     */
    public static Fragment screen(FragmentActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.base_controller_view);
        // Takes the first child as the start destination and throws if the host has none yet.
        return host.getChildFragmentManager().getFragments().get(0);
    }

    /**
     * The shown dialog of that type on the screen, or null.
     */
    public static <T extends DialogFragment> T dialog(Fragment screen, Class<T> type) {
        for (Fragment fragment : screen.getChildFragmentManager().getFragments()) {
            // A dismissed dialog can still sit in the fragment manager. Skipping viewless or
            // removing ones lets a caller wait for the next dialog instead of finding the old one.
            if (type.isInstance(fragment) && fragment.getView() != null && !fragment.isRemoving()) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /**
     * Waits for the dialog and presses its OK button.
     */
    public static void pressOk(Fragment screen, Class<? extends DialogFragment> type) {
        Idle.until(() -> dialog(screen, type) != null);
        dialog(screen, type).requireView().findViewById(R.id.dialog_negative_button_view).performClick();
        // Runs what the click posted before the caller continues.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Answers the system's permission dialog that the app's PermissionRequestActivity has opened: the user allows or
     * refuses every permission asked. Returns the permissions asked.
     */
    public static String[] answerPermissionRequest(boolean allow) {
        Application app = RuntimeEnvironment.getApplication();
        // The next activity the app started must be the permission request. Anything started
        // earlier would fail this check.
        Intent request = shadowOf(app).getNextStartedActivity();
        assertEquals(PermissionRequestActivity.class.getName(), request.getComponent().getClassName());
        PermissionRequestActivity activity = Robolectric.buildActivity(PermissionRequestActivity.class, request).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // the system's own dialog
        shadowOf(app).getNextStartedActivity();

        // Every permission asked gets the same answer.
        int[] results = new int[asked.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            results[i] = allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        // The results array alone does not change what permission checks return, so allowed
        // permissions are granted on the application too.
        if (allow) {
            shadowOf(app).grantPermissions(asked.requestedPermissions);
            // allowing fine location grants coarse location too
            if (Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
                shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
        }
        // The request code is passed back so the activity matches the answer to its request.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        shadowOf(Looper.getMainLooper()).idle();
        return asked.requestedPermissions;
    }

    /**
     * A back camera as the device's camera service reports it.
     */
    public static void addBackCamera() {
        // A LIMITED, backward-compatible back camera with sensor orientation 90.
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics shadow = Shadow.extract(characteristics);
        shadow.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadow.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED);
        shadow.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES,
                new int[]{CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE});
        shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
        StreamConfigurationMapBuilder streams = StreamConfigurationMapBuilder.newBuilder();
        // The same four sizes are offered for each format and for the format-less entry.
        for (Size size : new Size[]{new Size(1920, 1080), new Size(1280, 720), new Size(640, 480), new Size(320, 240)}) {
            // internal formats: BLOB (JPEG), YCbCr_420_888, IMPLEMENTATION_DEFINED (preview)
            streams.addOutputSize(0x21, size).addOutputSize(0x23, size).addOutputSize(0x22, size).addOutputSize(size);
        }
        shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, streams.build());
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(CameraManager.class)).addCamera("0", characteristics);
    }

    /**
     * A location fix from every provider.
     */
    public static void simulateLocation(double latitude, double longitude) {
        LocationManager locationManager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        // Every provider gets a fix, stamped with the current time, so it does not matter which
        // one the app listens to.
        for (String provider : locationManager.getAllProviders()) {
            Location location = new Location(provider);
            location.setLatitude(latitude);
            location.setLongitude(longitude);
            location.setTime(System.currentTimeMillis());
            shadowOf(locationManager).simulateLocation(location);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A draft of that content type (0 screenshots, 1 photos) made by the app's own model, in a creation session
     * started as the protocols screen starts it.
     */
    public static ProtocolDraft newDraft(int contentType) {
        // The session's limits and timer are in place before the draft is made, as on the
        // protocols screen.
        startCreationSession(contentType);
        // A one-element array lets the callback hand the draft out. Idle.until waits until it is
        // set.
        ProtocolDraft[] created = new ProtocolDraft[1];
        new ProtocolDraftModelProd().createProtocolDraft(contentType, new ProtocolDraftModel.ProtocolDraftGettingCallback() {
            @Override
            public void onSuccess(ProtocolDraft draft) {
                created[0] = draft;
            }

            @Override
            public void onError(String errorMessage) {
                throw new AssertionError(errorMessage);
            }
        });
        Idle.until(() -> created[0] != null);
        return created[0];
    }

    /**
     * Time sync, the session limits of this content type from the server (the app stores them), then the creation
     * timer.
     */
    public static void startCreationSession(int contentType) {
        // Time sync comes first, as on the screen.
        ProtocolFixtures.synchronizeTime();
        boolean[] started = new boolean[1];
        CreationLimitationsModelProd limitations = new CreationLimitationsModelProd();
        limitations.getProtocolCreatingLimitations(contentType, new CreationLimitationsModel.CreatingLimitationsGettingCallback() {
            @Override
            public void onSuccess(ProtocolCreationLimitations result) {
                // The timer starts only after the limits have arrived and been stored.
                limitations.startTimerForCreationLimitation();
                started[0] = true;
            }

            @Override
            public void onError(String errorMessage) {
                throw new AssertionError(errorMessage);
            }
        });
        Idle.until(() -> started[0]);
    }

    /**
     * The draft as the database holds it now (null when there is none).
     */
    public static ProtocolDraft draft(long draftId) {
        ProtocolDraft[] found = new ProtocolDraft[1];
        // A separate flag marks completion, because a missing draft leaves found[0] null.
        boolean[] done = new boolean[1];
        new ProtocolDraftModelProd().getProtocolDraft(draftId, new ProtocolDraftModel.ProtocolDraftGettingCallback() {
            @Override
            public void onSuccess(ProtocolDraft draft) {
                found[0] = draft;
                done[0] = true;
            }

            @Override
            public void onError(String errorMessage) {
                throw new AssertionError(errorMessage);
            }
        });
        Idle.until(() -> done[0]);
        return found[0];
    }
}
