/*
 * Drives the real main screen to the capture-method sheet, picks the screenshot option, and checks
 * that the selection event appears in AppMetrica's log and in the Facebook SDK's app-event log,
 * both read back through Robolectric's ShadowLog. Facebook's debug logging is switched on inside
 * the test and off again in the teardown, which also clears StoredProtocols so the next test
 * starts without a draft.
 */
package legal.screenshot.app.analytics;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import legal.screenshot.app.R;
import legal.screenshot.app.testing.Idle;
import legal.screenshot.app.testing.ServerStandIn;
import legal.screenshot.app.testing.StoredProtocols;
import legal.screenshot.app.ui.activity.MainActivity;
import legal.screenshot.app.ui.fragment.dialogs.ImageCaptureMethodBottomSheetDialogFragment;

/**
 * A screen's event goes through AnalyticsManager's managers to AppMetrica, Firebase and Facebook.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsEventsTest {

    @Rule
    public ServerStandIn server = new ServerStandIn();

    /**
     * Runs after each test, whether it passes or fails. The Facebook logging settings are
     * process-wide static calls, so leaving them on would carry this output into later tests.
     */
    @After
    public void quietFacebookAndRemoveTheDraft() {
        FacebookSdk.removeLoggingBehavior(LoggingBehavior.APP_EVENTS);
        FacebookSdk.setIsDebugEnabled(false);
        StoredProtocols.clear();
    }

    @Test
    public void theChosenCaptureMethodIsReportedToTheThreeServices() {
        // Facebook's own debug output lists each app event it creates.
        FacebookSdk.setIsDebugEnabled(true);
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
        Context app = RuntimeEnvironment.getApplication();
        // The SIM is reported ready before buildActivity, so the value is already in place when
        // MainActivity starts.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE))
                .setSimState(TelephonyManager.SIM_STATE_READY);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A visible content_view marks the end of the main screen's loading; clicking its buttons
        // before that point would act on a screen that is not ready.
        Idle.until(() -> activity.findViewById(R.id.content_view).getVisibility() == View.VISIBLE);

        activity.findViewById(R.id.button_create_protocol).performClick();
        // The protocols screen is the first child of the fragment in base_controller_view. The
        // sheet is added to that screen's child manager, not to the activity's.
        Fragment screen = activity.getSupportFragmentManager().findFragmentById(R.id.base_controller_view)
                .getChildFragmentManager().getFragments().get(0);
        // The sheet appears asynchronously, so the test polls the screen's children until a
        // fragment of its type is there.
        Idle.until(() -> screen.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof ImageCaptureMethodBottomSheetDialogFragment));
        ImageCaptureMethodBottomSheetDialogFragment sheet = (ImageCaptureMethodBottomSheetDialogFragment)
                screen.getChildFragmentManager().getFragments().stream()
                        .filter(f -> f instanceof ImageCaptureMethodBottomSheetDialogFragment).findFirst().get();
        sheet.getView().findViewById(R.id.button_make_screenshot).performClick();

        // AppMetrica's line is expected right after the click, so a plain assert is enough;
        // Facebook's is awaited below.
        assertTrue(logged("AppMetrica", "Event: select_snapshot_creation_type {snapshot_creation_type=make_screenshot}"));
        // Firebase is sent between the two and has no hook of its own here: Facebook's event shows that it returned.
        Idle.until(() -> logged("FacebookSDK.AppEvents", "\"_eventName\":\"select_snapshot_creation_type\""));
        assertTrue(logged("FacebookSDK.AppEvents", "\"snapshot_creation_type\":\"make_screenshot\""));
    }

    /**
     * Matches a substring of the messages that ShadowLog captured under exactly this tag. It
     * returns false when nothing was logged under the tag.
     */
    private static boolean logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.contains(text));
    }
}
