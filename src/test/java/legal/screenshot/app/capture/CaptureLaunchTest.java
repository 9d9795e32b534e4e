/*
 * Starts captures directly from AllProtocolsFragment for a saved draft and follows every prompt
 * the launcher shows on the way. These are usage access before screenshots, then the camera and
 * location permissions before photos, then the app settings once location was refused for good,
 * and finally the system location switch. Each step presses OK on the shown dialog, then answers
 * the system request or the settings screen that MainActivity starts for a result.
 * shownPermissionType reads the PERMISSION_TYPE argument of the visible permission dialog, so
 * Idle.until can wait for one prompt in particular.
 */
package legal.screenshot.app.capture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import static legal.screenshot.app.testing.CaptureSteps.answerPermissionRequest;
import static legal.screenshot.app.testing.CaptureSteps.dialog;
import static legal.screenshot.app.testing.CaptureSteps.newDraft;
import static legal.screenshot.app.testing.CaptureSteps.openMainScreen;
import static legal.screenshot.app.testing.CaptureSteps.pressOk;
import static legal.screenshot.app.testing.CaptureSteps.screen;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.location.LocationManager;
import android.os.Process;
import android.provider.Settings;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import legal.screenshot.app.testing.Idle;
import legal.screenshot.app.testing.ServerStandIn;
import legal.screenshot.app.ui.activity.CameraActivity;
import legal.screenshot.app.ui.activity.MainActivity;
import legal.screenshot.app.ui.fragment.dialogs.NeedEnabledLocationDeterminationWarningMessageDialogFragment;
import legal.screenshot.app.ui.fragment.dialogs.permissions.RequestPermissionDialogFragment;
import legal.screenshot.app.ui.fragment.protocols.AllProtocolsFragment;

/**
 * The checks that ImageProviderLauncher runs before a capture starts, in their order, and what each
 * answer of the user leads to (a prompt again, the system settings, the next check).
 */
@RunWith(RobolectricTestRunner.class)
public class CaptureLaunchTest {

    @Rule
    public ServerStandIn server = new ServerStandIn();

    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity main;
    private AllProtocolsFragment screen;
    private long draftId;

    /**
     * Each test gets a fresh draft and the main screen cast to AllProtocolsFragment. Its launch
     * methods are called directly, without going through the capture-method sheet.
     */
    @Before
    public void openProtocols() {
        draftId = newDraft(1).getId();
        main = openMainScreen();
        screen = (AllProtocolsFragment) screen(main);
    }

    @Test
    public void screenshotsNeedUsageAccessFirstAndItIsAskedUntilGiven() {
        AppOpsManager appOps = app.getSystemService(AppOpsManager.class);
        // Usage access is an app op, not a runtime permission. It is refused by setting
        // GET_USAGE_STATS to ignored for this app's uid and package.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(),
                AppOpsManager.MODE_IGNORED);

        screen.launchScreenshotMaker(draftId);
        Idle.until(() -> shownPermissionType() == 303);
        pressOk(screen, RequestPermissionDialogFragment.class);
        ShadowActivity.IntentForResult usageSettings = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, usageSettings.intent.getAction());
        // Returning from the settings screen with access still off brings back the same 303
        // prompt.
        shadowOf(main).receiveResult(usageSettings.intent, Activity.RESULT_CANCELED, null);

        Idle.until(() -> shownPermissionType() == 303);
        pressOk(screen, RequestPermissionDialogFragment.class);
        usageSettings = shadowOf(main).getNextStartedActivityForResult();
        // Access is granted while the settings screen is open, so the check after its result
        // passes and the launcher moves on to the next prompt.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(),
                AppOpsManager.MODE_ALLOWED);
        shadowOf(main).receiveResult(usageSettings.intent, Activity.RESULT_CANCELED, null);

        // next: the overlay permission
        Idle.until(() -> shownPermissionType() == 302);
    }

    @Test
    public void thePhotoCameraAsksForTheCameraBeforeTheLocationAndAgainWhenRefused() {
        screen.launchCamera(draftId);
        Idle.until(() -> shownPermissionType() == 305);
        pressOk(screen, RequestPermissionDialogFragment.class);
        // Refusing the camera brings back the same 305 prompt instead of ending the launch.
        answerPermissionRequest(false);

        Idle.until(() -> shownPermissionType() == 305);
        pressOk(screen, RequestPermissionDialogFragment.class);
        answerPermissionRequest(true);

        // Only after the camera is granted does the location prompt, type 301, appear.
        Idle.until(() -> shownPermissionType() == 301);
        pressOk(screen, RequestPermissionDialogFragment.class);
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, answerPermissionRequest(true)[0]);

        // With both permissions granted, the launcher starts CameraActivity for a result.
        assertEquals(CameraActivity.class.getName(),
                shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void afterDontAskAgainTheLocationIsAskedForThroughTheAppSettings() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        String location = Manifest.permission.ACCESS_FINE_LOCATION;
        // refused once before: the system explains; refused with "don't ask again": it no longer does
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(location, true);
        // The first location prompt appears while the rationale flag is still true.
        screen.launchCamera(draftId);
        pressOk(screen, RequestPermissionDialogFragment.class);
        // The flag is already false when the refusal comes in. The next prompt therefore leads to
        // the app details settings instead of the system dialog.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(location, false);
        answerPermissionRequest(false);

        Idle.until(() -> shownPermissionType() == 301);
        pressOk(screen, RequestPermissionDialogFragment.class);
        ShadowActivity.IntentForResult appSettings = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, appSettings.intent.getAction());
        // The settings screen is opened for this package through a package: URI.
        assertEquals("package:" + app.getPackageName(), appSettings.intent.getDataString());
        shadowOf(app).grantPermissions(location, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Permissions granted in the settings are picked up when the result arrives, even though
        // the result code is CANCELED, so the camera starts.
        shadowOf(main).receiveResult(appSettings.intent, Activity.RESULT_CANCELED, null);

        assertEquals(CameraActivity.class.getName(),
                shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void aDisabledLocationIsAskedToBeTurnedOnInTheSystemSettings() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = app.getSystemService(LocationManager.class);
        // Every permission is granted, so the device's location switch is the only check left that
        // can fail.
        shadowOf(locationManager).setLocationEnabled(false);

        screen.launchCamera(draftId);
        pressOk(screen, NeedEnabledLocationDeterminationWarningMessageDialogFragment.class);
        ShadowActivity.IntentForResult locationSettings = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, locationSettings.intent.getAction());
        // Coming back with location still off shows the warning again and no permission dialog, as
        // the next two lines check.
        shadowOf(main).receiveResult(locationSettings.intent, Activity.RESULT_CANCELED, null);

        Idle.until(() -> dialog(screen, NeedEnabledLocationDeterminationWarningMessageDialogFragment.class) != null);
        assertNull(dialog(screen, RequestPermissionDialogFragment.class));
        // Location is switched on before OK is pressed this time, so the launch goes through to
        // the camera.
        shadowOf(locationManager).setLocationEnabled(true);
        pressOk(screen, NeedEnabledLocationDeterminationWarningMessageDialogFragment.class);

        assertEquals(CameraActivity.class.getName(),
                shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    private int shownPermissionType() {
        RequestPermissionDialogFragment dialog = dialog(screen, RequestPermissionDialogFragment.class);
        // Returns 0 when no permission dialog is up, and 0 matches none of the awaited types.
        return dialog == null ? 0 : dialog.requireArguments().getInt("PERMISSION_TYPE");
    }
}
