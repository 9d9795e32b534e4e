/*
 * Drives the protocols screen of MainActivity under Robolectric, with Russian resources, to check
 * how a new protocol is started. The create button opens a capture-method sheet. Choosing a method
 * fetches that type's limits from the ServerStandIn rule and shows them in a dialog. Agreeing to
 * the dialog stores the limits, starts the creation timer and, for photos, starts the camera.
 * Setup clears StoredProtocols, passes each device check except the SIM state and waits for the
 * list content to show; teardown clears StoredProtocols again. The helpers choose, agreeTo and
 * shown find the sheet and dialogs by searching two levels of child fragment managers.
 */
package legal.screenshot.app.protocols;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.location.LocationManager;
import android.os.Process;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;


import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import legal.screenshot.app.R;
import legal.screenshot.app.testing.Idle;
import legal.screenshot.app.testing.ServerStandIn;
import legal.screenshot.app.testing.StoredProtocols;
import legal.screenshot.app.ui.activity.MainActivity;
import legal.screenshot.app.ui.fragment.dialogs.ImageCaptureMethodBottomSheetDialogFragment;
import legal.screenshot.app.ui.fragment.dialogs.ProtocolCreationLimitationsMessageDialogFragment;
import legal.screenshot.app.ui.fragment.dialogs.RequiredSimCardWarningMessageDialogFragment;
import legal.screenshot.app.utils.creation_limitations.ProtocolCreationLimitationsUtils;
import legal.screenshot.app.utils.shared_preferences.CreationLimitationsSharedPreferences;

/**
 * A new protocol from the protocols screen: the create button, the device checks, the capture-method sheet, the
 * draft and the server's limits of each capture type as this screen shows and stores them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "ru")
public class NewProtocolTest {

    @Rule
    public ServerStandIn server = new ServerStandIn();

    private MainActivity activity;

    @Before
    public void openTheProtocolsScreen() {
        // The store starts empty so that draft counts, such as the single screenshot draft
        // asserted in limitsLeftUnansweredLaunchNothingAndKeepTheDraft, count only what this test
        // made.
        StoredProtocols.clear();
        Application app = RuntimeEnvironment.getApplication();
        // Location and camera permissions, location turned on, the usage-stats app-op allowed for
        // this uid and package, and overlay drawing allowed are set before the activity is built.
        // The create button's checks therefore pass, and withoutASimCardNoProtocolIsStarted only
        // has to change the SIM state.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        ShadowSettings.setCanDrawOverlays(true);

        // setup() takes the activity to resumed, and the wait on content_view lets the screen
        // finish loading before any button is pressed.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Idle.until(() -> activity.findViewById(R.id.content_view).getVisibility() == View.VISIBLE);
    }

    @After
    public void removeWhatTheTestStored() {
        StoredProtocols.clear();
    }

    @Test
    public void eachCaptureTypeShowsAndStoresItsOwnLimits() throws ParseException {
        choose(R.id.button_take_photo);
        agreeTo(ProtocolCreationLimitationsMessageDialogFragment.class,
                "В один протокол можно добавить не более 20 изображений. На создание протокола даётся 60 минут, "
                        + "после этого фиксация завершится.");
        // Agreeing to the photo limits starts an activity for result, and its CAMERA_TYPE extra
        // selects photo mode.
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("CAMERA_TYPE_PHOTO", camera.intent.getStringExtra("CAMERA_TYPE"));
        // Photo limits come back as 20 images and 60 * 60 = 3600 seconds, matching the dialog text
        // just checked.
        assertLimitsStored(20, 60 * 60);
        assertTimeLimitStarted(60 * 60);
        // With a stored maximum of 20, a count of 19 still allows another image and a count of 20
        // is at the limit.
        assertFalse(ProtocolCreationLimitationsUtils.isImageLimitReached(19));
        assertTrue(ProtocolCreationLimitationsUtils.isImageLimitReached(20));
        // back from the camera without a photo
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_CANCELED, null);

        // A second type chosen after the first overwrites the stored limits with its own: 30
        // images and 30 * 60 = 1800 seconds replace 20 and 3600.
        choose(R.id.button_make_screenshot);
        agreeTo(ProtocolCreationLimitationsMessageDialogFragment.class,
                "В один протокол можно добавить не более 30 изображений. На создание протокола даётся 30 минут, "
                        + "после этого фиксация завершится.");
        assertLimitsStored(30, 30 * 60);
    }

    @Test
    public void withoutASimCardNoProtocolIsStarted() {
        TelephonyManager telephony = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        // This test reads the SIM state from the activity's TelephonyManager, and ABSENT is the
        // only device check it fails.
        shadowOf(telephony).setSimState(TelephonyManager.SIM_STATE_ABSENT);

        activity.findViewById(R.id.button_create_protocol).performClick();
        Idle.until(() -> shown(RequiredSimCardWarningMessageDialogFragment.class) != null);

        assertEquals("Для оформления протокола нужна SIM-карта в телефоне.",
                text(shown(RequiredSimCardWarningMessageDialogFragment.class), R.id.dialog_description_text));
        // The SIM warning replaces the capture-method sheet, and no screenshot draft is written.
        assertNull(shown(ImageCaptureMethodBottomSheetDialogFragment.class));
        assertTrue(StoredProtocols.screenshotDrafts().isEmpty());
    }

    @Test
    public void limitsTheServerRefusesLaunchNothing() {
        // With "Photo" removed from the server's session types, choosing photo ends in the generic
        // error snackbar. Neither the limits dialog nor the camera follows.
        server.get().getData().sessionTypes.remove("Photo");

        choose(R.id.button_take_photo);
        Idle.until(() -> snackbarText() != null);

        assertEquals("Неизвестная ошибка.", snackbarText());
        assertNull(shown(ProtocolCreationLimitationsMessageDialogFragment.class));
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void limitsLeftUnansweredLaunchNothingAndKeepTheDraft() {
        choose(R.id.button_make_screenshot);
        Idle.until(() -> shown(ProtocolCreationLimitationsMessageDialogFragment.class) != null);
        // Cancelling the dialog dismisses it without pressing its button, and nothing is started
        // for result.
        shown(ProtocolCreationLimitationsMessageDialogFragment.class).requireDialog().cancel();
        Idle.until(() -> shown(ProtocolCreationLimitationsMessageDialogFragment.class) == null);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        choose(R.id.button_make_screenshot);
        Idle.until(() -> shown(ProtocolCreationLimitationsMessageDialogFragment.class) != null);
        // After two choices of the screenshot method, the store holds one screenshot draft, not
        // two.
        assertEquals(1, StoredProtocols.screenshotDrafts().size());
    }

    private void choose(int method) {
        activity.findViewById(R.id.button_create_protocol).performClick();
        // The sheet's view must exist before its method button can be found, so the wait also
        // checks getView().
        Idle.until(() -> shown(ImageCaptureMethodBottomSheetDialogFragment.class) != null
                && shown(ImageCaptureMethodBottomSheetDialogFragment.class).getView() != null);
        shown(ImageCaptureMethodBottomSheetDialogFragment.class).requireView().findViewById(method).performClick();
    }

    private DialogFragment agreeTo(Class<? extends DialogFragment> type, String description) {
        Idle.until(() -> shown(type) != null && shown(type).getView() != null);
        DialogFragment dialog = shown(type);
        assertEquals(description, text(dialog, R.id.dialog_description_text));
        // dialog_negative_button_view is the button these dialogs use for agreeing, and the
        // dialog's removal is awaited so later lookups do not find it.
        dialog.requireView().findViewById(R.id.dialog_negative_button_view).performClick();
        Idle.until(() -> shown(type) == null);
        return dialog;
    }

    private <T extends Fragment> T shown(Class<T> type) {
        // The sheet and dialogs are children of the screen fragment, which is itself a child of
        // the navigation host at base_controller_view. The search walks both levels and returns
        // the first instance of the type, or null.
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.base_controller_view);
        for (Fragment screen : host.getChildFragmentManager().getFragments()) {
            for (Fragment fragment : screen.getChildFragmentManager().getFragments()) {
                if (type.isInstance(fragment)) {
                    return type.cast(fragment);
                }
            }
        }
        return null;
    }

    private static String text(Fragment dialog, int id) {
        return ((TextView) dialog.requireView().findViewById(id)).getText().toString();
    }

    private String snackbarText() {
        View text = activity.getWindow().getDecorView()
                .findViewById(com.google.android.material.R.id.snackbar_text);
        return text != null && text.isShown() ? ((TextView) text).getText().toString() : null;
    }

    private static void assertLimitsStored(int maxImageCount, int seconds) {
        // A fresh CreationLimitationsSharedPreferences reads what the screen stored. The time
        // limit is in seconds.
        CreationLimitationsSharedPreferences limits = new CreationLimitationsSharedPreferences();
        assertEquals(maxImageCount, limits.getMaxImageCount());
        assertEquals(seconds, limits.getMaxTimeForCreation());
    }

    /** The creation time window starts now and ends after the server's timeout. */
    private static void assertTimeLimitStarted(int seconds) throws ParseException {
        String expiration = new CreationLimitationsSharedPreferences().getExpirationTime();
        // The expiration is parsed with the pattern "yyyy-MM-dd'T'HH:mm:ss.SSS zzz" in Locale.US,
        // and the current time is subtracted from it. For 3600 seconds the remainder must lie
        // within 60,000 ms of 3,600,000 ms, that is, between 3,540,001 and 3,659,999 ms.
        long left = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS zzz", Locale.US).parse(expiration).getTime()
                - System.currentTimeMillis();
        // The expiration string is the failure message, so a wrong window shows the stored value.
        assertTrue(expiration, Math.abs(left - seconds * 1000L) < 60_000);
        assertFalse(ProtocolCreationLimitationsUtils.hasTimeLimitExpired());
    }
}
