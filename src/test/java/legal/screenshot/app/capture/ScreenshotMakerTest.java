/*
 * Tests the screenshot flow end to end, from the main screen through the overlay and location
 * prompts and the screen-capture consent, ending with the service intent. ScreenshotMakerService
 * is then started by hand with that intent. Its floating widget is found among the views held by
 * its WindowManager. Other apps are installed into the shadow package manager and brought forward
 * by adding usage events timestamped in the past. Within a test each later call uses a smaller
 * millisAgo, so its event is always the newest. Touches go through the widget's root via
 * dispatchTouchEvent, and the teardown destroys any service a test started.
 */
package legal.screenshot.app.capture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.display.VirtualDisplay;
import android.media.projection.MediaProjectionManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;
import java.util.List;

import legal.screenshot.app.R;
import legal.screenshot.app.data.entities.draft.DraftImage;
import legal.screenshot.app.data.entities.draft.ProtocolDraft;
import legal.screenshot.app.services.ScreenshotMakerService;
import legal.screenshot.app.testing.DeviceScreen;
import legal.screenshot.app.testing.Idle;
import legal.screenshot.app.testing.ServerStandIn;
import legal.screenshot.app.ui.activity.MainActivity;
import legal.screenshot.app.ui.activity.SplashScreenActivity;
import legal.screenshot.app.ui.fragment.dialogs.ImageCaptureMethodBottomSheetDialogFragment;
import legal.screenshot.app.ui.fragment.dialogs.ProtocolCreationLimitationsMessageDialogFragment;
import legal.screenshot.app.ui.fragment.dialogs.permissions.RequestPermissionDialogFragment;
import legal.screenshot.app.utils.screenshot_maker.ScreenshotMakerHandler;
import legal.screenshot.app.utils.shared_preferences.CreationLimitationsSharedPreferences;
import legal.screenshot.app.utils.shared_preferences.ProtocolDraftSharedPreferences;

import static legal.screenshot.app.testing.CaptureSteps.answerPermissionRequest;
import static legal.screenshot.app.testing.CaptureSteps.dialog;
import static legal.screenshot.app.testing.CaptureSteps.draft;
import static legal.screenshot.app.testing.CaptureSteps.newDraft;
import static legal.screenshot.app.testing.CaptureSteps.openMainScreen;
import static legal.screenshot.app.testing.CaptureSteps.pressOk;
import static legal.screenshot.app.testing.CaptureSteps.screen;
import static legal.screenshot.app.testing.CaptureSteps.simulateLocation;

/**
 * Screenshots of another app through the floating widget of ScreenshotMakerService, and the rules the widget applies
 * (foreground app, image limit, session time, leaving without screenshots). Take runs the app's own capture
 * (MediaProjection → VirtualDisplay → ImageReader); DeviceScreen plays the device's projection service and display.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceScreen.Frames.class)
public class ScreenshotMakerTest {

    /**
     * Package names of the other apps that installApp adds. They only need to differ from each
     * other and from the app's own package.
     */
    private static final String SHOP_APP = "ru.example.shop";
    private static final String MAIL_APP = "ru.example.mail";

    @Rule
    public ServerStandIn server = new ServerStandIn();

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by startService and read by overlayWith, closedAndAppReopened and the teardown. It stays
     * null when a test never starts the service.
     */
    private ServiceController<ScreenshotMakerService> serviceController;

    /**
     * Destroys the service a test started, so its onDestroy runs before the next test begins.
     */
    @After
    public void stopService() {
        if (serviceController != null) {
            serviceController.destroy();
        }
    }

    @Test
    public void screenshotsOfAnotherAppGoIntoTheDraftAndDoneReturnsToTheApp() {
        MainActivity main = openMainScreen();
        Fragment screen = screen(main);
        screen.requireView().findViewById(R.id.button_create_protocol).performClick();
        Idle.until(() -> dialog(screen, ImageCaptureMethodBottomSheetDialogFragment.class) != null);
        dialog(screen, ImageCaptureMethodBottomSheetDialogFragment.class).requireView()
                .findViewById(R.id.button_make_screenshot).performClick();
        pressOk(screen, ProtocolCreationLimitationsMessageDialogFragment.class);

        // overlay permission: asked, granted in the system settings
        assertEquals(302, shownPermissionType(screen));
        // The dialog of type 302 leads to the system's overlay settings screen.
        pressOk(screen, RequestPermissionDialogFragment.class);
        ShadowActivity.IntentForResult overlaySettings = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlaySettings.intent.getAction());
        // Overlays are allowed while that screen is open, so the check after the CANCELED result
        // passes.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(main).receiveResult(overlaySettings.intent, Activity.RESULT_CANCELED, null);

        // location permission: asked, allowed in the system dialog
        Idle.until(() -> shownPermissionType(screen) == 301);
        pressOk(screen, RequestPermissionDialogFragment.class);
        // Once location is granted, MainActivity next asks the system for screen-capture consent.
        answerPermissionRequest(true);

        // screen capture consent
        ShadowActivity.IntentForResult consent = shadowOf(main).getNextStartedActivityForResult();
        assertEquals("com.android.systemui.mediaprojection.permission.MediaProjectionPermissionActivity",
                consent.intent.getComponent().getClassName());
        // DeviceScreen.consent builds the result the consent screen returns. Its projection binder
        // must reach the service intent unchanged, as the assertSame below checks.
        Intent consentResult = DeviceScreen.consent();
        shadowOf(main).receiveResult(consent.intent, Activity.RESULT_OK, consentResult);

        // MainActivity may start other services as well, so nextStartedService skips ahead to the
        // ScreenshotMakerService intent.
        Intent serviceIntent = nextStartedService();
        long draftId = serviceIntent.getLongExtra("PROTOCOL_DRAFT_ID", 0);
        assertNotNull(draft(draftId));
        assertSame(consentResult.getExtras().getBinder(MediaProjectionManager.EXTRA_MEDIA_PROJECTION),
                serviceIntent.getExtras().getBinder(MediaProjectionManager.EXTRA_MEDIA_PROJECTION));
        // Handing over to the service finishes the main activity and records a creation-limit
        // expiration time.
        assertTrue(main.isFinishing());
        assertNotNull(new CreationLimitationsSharedPreferences().getExpirationTime());

        // the widget over the shop app
        installApp(SHOP_APP, "Магазин");
        // The shop app came to the foreground 30 seconds before the widget starts.
        bringToForeground(SHOP_APP, 30_000);
        View widget = startService(serviceIntent);
        TextView price = widget.findViewById(R.id.text_current_price);
        // The widget shows its price only once the session data has loaded, so the test waits for
        // it before any capture.
        Idle.until(() -> "490 ₽".equals(price.getText().toString()));
        simulateLocation(55.75, 37.62);

        // takeScreenshot returns the display width, which is compared below with the stored
        // image's width.
        int screenWidth = takeScreenshot(widget);

        Idle.until(() -> "520 ₽".equals(price.getText().toString()));
        // The widget stays attached after a capture, while the price has gone from 490 ₽ to 520 ₽.
        assertTrue(widget.isAttachedToWindow());
        ProtocolDraft draft = draft(draftId);
        // The draft takes the app that was in front at capture time as its source, along with that
        // app's label and an icon saved to a file.
        assertEquals(SHOP_APP, draft.getAppInfo().getPackageName());
        assertEquals("Магазин", draft.getAppInfo().getAppName());
        assertTrue(new File(draft.getAppInfo().getIconLocalPath()).isFile());
        DraftImage image = draft.getImages().get(0);
        assertTrue(new File(image.getLocalImage().getPath()).getName().endsWith(".png"));
        assertEquals(screenWidth, image.getLocalImage().getWidth());
        assertEquals(37.62, image.getLocalImage().getLocation().getLongitude(), 1e-9);
        assertEquals(55.75, image.getLocalImage().getLocation().getLatitude(), 1e-9);

        tap(widget, widget.findViewById(R.id.button_done));
        // Done with screenshots present stops the service and relaunches the app at
        // SplashScreenActivity in a new task. The draft id is stored so that draft opens.
        Idle.until(this::closedAndAppReopened);
        Intent relaunch = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashScreenActivity.class.getName(), relaunch.getComponent().getClassName());
        assertTrue((relaunch.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals(draftId, new ProtocolDraftSharedPreferences().getProtocolDraftIdForOpen());
    }

    @Test
    public void takeButtonWorksOnlyOverTheAppTheDraftBelongsTo() {
        ProtocolDraft draft = screenshotDraft();
        installApp(SHOP_APP, "Магазин");
        installApp(MAIL_APP, "Почта");
        // The shop app is in front as of 40 seconds ago. Later calls use 30, 20 and 10 seconds, so
        // each new event is the latest.
        bringToForeground(SHOP_APP, 40_000);
        View widget = startService(launchIntent(draft.getId()));
        View takeButton = widget.findViewById(R.id.button_take_screenshot);
        takeScreenshot(widget);
        Idle.until(() -> draft(draft.getId()).getImages().size() == 1);

        bringToForeground(MAIL_APP, 30_000);
        // With another app in front, Take is disabled, since this draft belongs to the shop app.
        Idle.until(() -> !takeButton.isEnabled());

        bringToForeground(SHOP_APP, 20_000);
        Idle.until(takeButton::isEnabled);

        // The app itself in front also disables Take, which is then drawn at half opacity.
        bringToForeground(app.getPackageName(), 10_000);
        Idle.until(() -> !takeButton.isEnabled());
        assertEquals(0.5f, takeButton.getAlpha(), 0f);
    }

    @Test
    public void reachingTheImageLimitClosesTheWidget() {
        // Screenshot sessions are capped at one image, so the first capture fills the draft.
        server.get().getData().sessionTypes.get("Screenshot").maxImageCount = 1;
        ProtocolDraft draft = screenshotDraft();
        installApp(SHOP_APP, "Магазин");
        bringToForeground(SHOP_APP, 30_000);
        takeScreenshot(startService(launchIntent(draft.getId())));
        Idle.until(() -> draft(draft.getId()).getImages().size() == 1);

        // After this foreground change, the service is expected to stop and the app to reopen at
        // the splash screen.
        bringToForeground(MAIL_APP, 20_000);

        Idle.until(this::closedAndAppReopened);
        assertEquals(SplashScreenActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theWidgetClosesWhenTheSessionEnds() {
        ProtocolDraft draft = screenshotDraft();
        // two seconds of the server's 30 minutes are left
        ShadowSystemClock.advanceBy(Duration.ofMinutes(30).minusSeconds(2));

        // Right after starting, the service is still running. The two remaining seconds then run
        // out, and the service stops itself.
        startService(launchIntent(draft.getId()));
        assertFalse(shadowOf(serviceController.get()).isStoppedBySelf());

        Idle.until(this::closedAndAppReopened);
        assertEquals(SplashScreenActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theWidgetMovesByDragAndDoneWithoutScreenshotsAsksWhetherToLeave() {
        ProtocolDraft draft = screenshotDraft();
        View widget = startService(launchIntent(draft.getId()));
        WindowManager.LayoutParams position = (WindowManager.LayoutParams) widget.getLayoutParams();
        // The widget's window y is recorded so the drag can be measured in window coordinates.
        int top = position.y;

        // a drag that starts on Done moves the widget down and clicks nothing
        drag(widget, widget.findViewById(R.id.button_done), 120);
        // A 120 px drag moves the window's y by exactly 120 and opens no exit dialog, even though
        // it started on Done.
        assertEquals(top + 120, position.y);
        assertNull(overlayWith(R.id.exit_button));

        // A tap on Done with no screenshots opens an exit dialog in its own overlay window, which
        // overlayWith finds by exit_button.
        tap(widget, widget.findViewById(R.id.button_done));
        Idle.until(() -> overlayWith(R.id.exit_button) != null);
        // Continue dismisses the dialog and keeps the service running.
        overlayWith(R.id.exit_button).findViewById(R.id.continue_button).performClick();
        assertNull(overlayWith(R.id.exit_button));
        assertFalse(shadowOf(serviceController.get()).isStoppedBySelf());

        // A direct click reaches the same Done handler as the tap did; this time the exit button
        // stops the service.
        widget.findViewById(R.id.button_done).performClick();
        Idle.until(() -> overlayWith(R.id.exit_button) != null);
        overlayWith(R.id.exit_button).findViewById(R.id.exit_button).performClick();
        assertTrue(shadowOf(serviceController.get()).isStoppedBySelf());
    }

    // --------------------------------------------------

    /**
     * A screenshot draft, with the location permission that the launcher asks for before the widget starts.
     */
    private ProtocolDraft screenshotDraft() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        return newDraft(0);
    }

    /**
     * A finger's tap on the view: the widget's root takes every touch and clicks the button under the finger.
     */
    private static void tap(View widget, View target) {
        // getGlobalVisibleRect returns false when the target is not on screen. The assert then
        // fails the test instead of sending a tap that hits nothing.
        Rect bounds = new Rect();
        assertTrue(target.getGlobalVisibleRect(bounds));
        // Down and up at the same point, the target's centre, make a click with no movement.
        touch(widget, MotionEvent.ACTION_DOWN, bounds.centerX(), bounds.centerY());
        touch(widget, MotionEvent.ACTION_UP, bounds.centerX(), bounds.centerY());
    }

    private static void drag(View widget, View from, int dy) {
        Rect bounds = new Rect();
        assertTrue(from.getGlobalVisibleRect(bounds));
        touch(widget, MotionEvent.ACTION_DOWN, bounds.centerX(), bounds.centerY());
        // The move lands dy pixels below the down point and the up ends there too, so the widget
        // sees a drag rather than a click.
        touch(widget, MotionEvent.ACTION_MOVE, bounds.centerX(), bounds.centerY() + dy);
        touch(widget, MotionEvent.ACTION_UP, bounds.centerX(), bounds.centerY() + dy);
    }

    private static void touch(View widget, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        widget.dispatchTouchEvent(event);
        // Events from obtain come from a shared pool, so each one is returned after dispatch.
        event.recycle();
        // The main looper is drained after every event, so work the widget posts has run before
        // the next event or assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The widget stops the service, then opens the app (on the session timer's thread, for an ended session).
     */
    private boolean closedAndAppReopened() {
        // Both conditions must hold: the service has stopped itself and an activity start is
        // queued. peek leaves that start in place for the test to read next.
        return shadowOf(serviceController.get()).isStoppedBySelf() && shadowOf(app).peekNextStartedActivity() != null;
    }

    private static int shownPermissionType(Fragment screen) {
        RequestPermissionDialogFragment dialog = dialog(screen, RequestPermissionDialogFragment.class);
        return dialog == null ? 0 : dialog.requireArguments().getInt("PERMISSION_TYPE");
    }

    private Intent nextStartedService() {
        Intent intent;
        // Reads started services in order. If ScreenshotMakerService was never started, the loop
        // reaches a null intent and fails with an exception.
        do {
            intent = shadowOf(app).getNextStartedService();
        } while (!ScreenshotMakerService.class.getName().equals(intent.getComponent().getClassName()));
        return intent;
    }

    /**
     * What ScreenshotMakerLauncher starts the service with: the draft id and the screen capture consent.
     */
    private Intent launchIntent(long draftId) {
        // The consent intent's extras, including its projection binder, are merged into the
        // service intent.
        return new Intent(app, ScreenshotMakerService.class)
                .putExtra("PROTOCOL_DRAFT_ID", draftId)
                .putExtras(DeviceScreen.consent());
    }

    /**
     * Starts the service as the system does and returns its floating widget.
     */
    private View startService(Intent intent) {
        // create followed by startCommand with flags 0 and start id 1 runs onCreate and then
        // onStartCommand, as for a first start.
        serviceController = Robolectric.buildService(ScreenshotMakerService.class, intent).create().startCommand(0, 1);
        // The widget is the overlay window that contains the Take button.
        return overlayWith(R.id.button_take_screenshot);
    }

    private View overlayWith(int viewId) {
        if (serviceController == null) {
            return null;
        }
        // The service adds its overlays through its own WindowManager, and that manager's shadow
        // lists every view added to it.
        ShadowWindowManagerImpl windowManager = Shadow.extract(serviceController.get().getSystemService(WindowManager.class));
        List<View> views = windowManager.getViews();
        // Returns the first view that contains the id, or null when no overlay has it.
        for (View view : views) {
            if (view.findViewById(viewId) != null) {
                return view;
            }
        }
        return null;
    }

    /**
     * Take on the widget: the app's ScreenshotMakerHandler captures the screen through the projection, and the device's
     * display delivers the other app's screen (one colour) to the handler's virtual display. Returns the screen's width.
     */
    private int takeScreenshot(View widget) {
        tap(widget, widget.findViewById(R.id.button_take_screenshot));
        // The handler is reached through private fields: screenshotMakerWidget on the service,
        // then screenshotMakerHandler on that widget.
        Object screenshotMakerWidget = ReflectionHelpers.getField(serviceController.get(), "screenshotMakerWidget");
        ScreenshotMakerHandler handler = ReflectionHelpers.getField(screenshotMakerWidget, "screenshotMakerHandler");
        // The handler creates its virtual display after the tap. A frame can be shown only once
        // that display has a surface.
        Idle.until(() -> {
            VirtualDisplay display = ReflectionHelpers.getField(handler, "virtualDisplay");
            return display != null && display.getSurface() != null;
        });
        Point size = new Point();
        app.getSystemService(WindowManager.class).getDefaultDisplay().getRealSize(size);
        // A full-size bitmap in one colour serves as the other app's screen. Its width is the
        // width the stored image must have.
        Bitmap screen = Bitmap.createBitmap(size.x, size.y, Bitmap.Config.ARGB_8888);
        screen.eraseColor(Color.rgb(30, 120, 200));
        DeviceScreen.show(ReflectionHelpers.getField(handler, "virtualDisplay"), screen);
        // Draining the main looper lets the frame's delivery, and any main-thread work the handler
        // does with it, run before the width is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return size.x;
    }

    private void installApp(String packageName, String label) {
        // A minimal PackageInfo with a non-localised label, so the label reads back exactly as
        // given.
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.packageName = packageName;
        packageInfo.applicationInfo = new ApplicationInfo();
        packageInfo.applicationInfo.packageName = packageName;
        packageInfo.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).installPackage(packageInfo);
        Bitmap icon = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        icon.eraseColor(Color.rgb(230, 80, 40));
        // Each installed app gets a 48 by 48 icon, which the draft later saves to a file.
        shadowOf(app.getPackageManager()).setApplicationIcon(packageName, new BitmapDrawable(app.getResources(), icon));
    }

    private void bringToForeground(String packageName, long millisAgo) {
        // Adds a MOVE_TO_FOREGROUND usage event for the package, timestamped millisAgo
        // milliseconds before the current time.
        shadowOf(app.getSystemService(UsageStatsManager.class))
                .addEvent(packageName, System.currentTimeMillis() - millisAgo, UsageEvents.Event.MOVE_TO_FOREGROUND);
    }
}
