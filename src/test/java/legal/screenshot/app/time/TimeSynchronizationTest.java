/*
 * Checks, under Robolectric, how the app's time synchronization behaves against a time server that
 * an external shell script starts and stops. Before each test the TrueTime library's static
 * initialized flag is cleared by reflection and the local store emptied, so every test begins
 * unsynchronized. One test drives TimeSynchronizationModelProd directly; the other opens
 * MainActivity with the server stopped, waits for the warning dialog on the protocols screen,
 * restarts the server and presses the dialog's button to retry.
 */
package legal.screenshot.app.time;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.instacart.library.truetime.TrueTime;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import legal.screenshot.app.R;
import legal.screenshot.app.mvp.model.base.SimpleCallback;
import legal.screenshot.app.mvp.model.time_synchronization.TimeSynchronizationModelProd;
import legal.screenshot.app.testing.Idle;
import legal.screenshot.app.testing.StoredProtocols;
import legal.screenshot.app.ui.activity.MainActivity;
import legal.screenshot.app.ui.fragment.dialogs.NTPSynchronizationWarningMessageDialogFragment;

/**
 * The protocol list waits for the clock to be synchronized with the time server (stubs/time); while the
 * server does not answer, a warning with Retry shows instead.
 */
@RunWith(RobolectricTestRunner.class)
public class TimeSynchronizationTest {

    /**
     * Path relative to the test's working directory; timeServer passes it to sh together with
     * start or stop.
     */
    private static final String TIME_SERVER = "stubs/time/start.sh";

    @Before
    public void forgetTheSynchronizedTime() throws Exception {
        // TrueTime keeps its synchronized time for the whole process; each test starts unsynchronized.
        Field initialized = TrueTime.class.getDeclaredField("initialized");
        initialized.setAccessible(true);
        // The field is static, so the instance argument to setBoolean is null.
        initialized.setBoolean(null, false);
        // A draft with an unsent video, left by an earlier test, would start a synchronization of its own.
        StoredProtocols.clear();
    }

    @Test
    public void synchronizesWithTheTimeServerAndAfterwardsAnswersAtOnce() {
        TimeSynchronizationModelProd model = new TimeSynchronizationModelProd();
        List<String> results = new ArrayList<>();

        model.synchronizeTime(recordInto(results));
        Idle.until(() -> !results.isEmpty());

        assertEquals("success", results.get(0));

        // This second call is checked without driving the looper, so the assertion passes only if
        // the callback has run before synchronizeTime returns.
        model.synchronizeTime(recordInto(results));
        assertEquals("success", results.get(1));
    }

    @Test
    public void warningShowsWhileTheTimeServerIsDownAndRetrySucceeds() throws Exception {
        MainActivity activity;
        Fragment screen;
        timeServer("stop");
        try {
            activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            screen = protocolsScreen(activity);
            // TimeSynchronizer waits out its own timeout (30 s) for an answer.
            Idle.until(() -> warning(screen) != null, 45_000);
        } finally {
            // Restarting in finally keeps the server up for later tests even when the wait above
            // times out and throws.
            timeServer("start");
        }
        View dialog = warning(screen).getView();
        assertEquals(activity.getString(R.string.description_ntp_synchronization_error),
                ((TextView) dialog.findViewById(R.id.dialog_description_text)).getText().toString());
        // While the warning shows, the screen's content view is hidden, not just covered.
        assertEquals(View.GONE, activity.findViewById(R.id.content_view).getVisibility());

        // The negative button is the one this test uses to retry; with the server running again,
        // the test expects the content view to come back.
        dialog.findViewById(R.id.dialog_negative_button_view).performClick();

        Idle.until(() -> activity.findViewById(R.id.content_view).getVisibility() == View.VISIBLE);
        assertTrue(TrueTime.isInitialized());
        assertNull(warning(screen));
    }

    private static SimpleCallback recordInto(List<String> results) {
        return new SimpleCallback() {
            @Override
            public void onSuccess() {
                results.add("success");
            }

            @Override
            public void onError(String errorMessage) {
                results.add("error: " + errorMessage);
            }
        };
    }

    private static Fragment protocolsScreen(FragmentActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.base_controller_view);
        return host.getChildFragmentManager().getFragments().get(0);
    }

    /**
     * Looks the dialog up in the screen's child fragments with its simple class name as tag; null
     * means it is not shown, which the last assertion of the retry test relies on.
     */
    private static NTPSynchronizationWarningMessageDialogFragment warning(Fragment screen) {
        return (NTPSynchronizationWarningMessageDialogFragment) screen.getChildFragmentManager()
                .findFragmentByTag(NTPSynchronizationWarningMessageDialogFragment.class.getSimpleName());
    }

    private static void timeServer(String command) throws Exception {
        // inheritIO sends the script's output to the test's own console; any nonzero exit status
        // fails the test.
        Process process = new ProcessBuilder("sh", TIME_SERVER, command).inheritIO().start();
        assertEquals(0, process.waitFor());
    }
}
