/*
 * Runs screens against the server rule while it is stopped or answering with an error. Each test
 * waits for the error message or the Repeat text, and most then restart the server and click
 * Repeat to check that the screen recovers. Waiting is done with Idle.until because results arrive
 * asynchronously. The protocol field is shared with the @After hook that deletes it; tests that
 * create other records delete those themselves.
 */
package legal.screenshot.app.protocol;

import static legal.screenshot.app.testing.Screens.PAID_ROWS;
import static legal.screenshot.app.testing.Screens.PAY_ROW;
import static legal.screenshot.app.testing.Screens.UNPAID_ROWS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import legal.screenshot.app.R;
import legal.screenshot.app.data.entities.Protocol;
import legal.screenshot.app.data.entities.draft.ProtocolDraft;
import legal.screenshot.app.testing.Idle;
import legal.screenshot.app.testing.ProtocolFixtures;
import legal.screenshot.app.testing.Screens;
import legal.screenshot.app.testing.ServerStandIn;
import legal.screenshot.app.ui.activity.DisputeSubjectsActivity;
import legal.screenshot.app.ui.activity.ProtocolDetailInfoActivity;
import legal.screenshot.app.ui.activity.ProtocolDraftActivity;

/**
 * The server link's error paths: the stand-in stopped (gRPC and REST) or answering an error status; the screen shows
 * the message and, where it offers one, a Repeat that works once the server is back.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerErrorsTest {

    @Rule
    public ServerStandIn server = new ServerStandIn();

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Deleted after each test when set.
     */
    private Protocol protocol;

    @After
    public void removeProtocol() {
        if (protocol != null) {
            ProtocolFixtures.remove(protocol.getId());
        }
    }

    @Test
    public void detailsWithTheServerDownShowTheErrorAndRepeatLoadsThemOnceItIsBack() throws Exception {
        protocol = ProtocolFixtures.submittedProtocol(app, 1);
        // Marked paid before the stop so that, once restarted, the server answers with the paid
        // state.
        server.get().markPaid(protocol.getId());
        server.get().stop();

        Activity details = Screens.openDetails(protocol.getId()).get();
        // Waits on the Repeat text, which appears together with the error; the message itself is
        // then asserted directly.
        Idle.until(() -> Screens.shows(details, app.getString(R.string.button_repeat)));
        assertTrue(Screens.shows(details, app.getString(R.string.error_unknown)));

        server.get().start();
        // The first view showing the Repeat text; clicking it reloads from the server, which is
        // running again.
        Screens.textViews(details, app.getString(R.string.button_repeat)).get(0).performClick();
        Screens.awaitRows(details, PAID_ROWS);
        // Reloading updates the stored status, not just the rows shown.
        assertEquals(2, ProtocolFixtures.storedProtocol(protocol.getId()).getStatus());
    }

    @Test
    public void aStatementTheServerDoesNotKnowShowsTheServersMessage() throws Exception {
        protocol = ProtocolFixtures.submittedProtocol(app, 1);
        // A copy of the submitted protocol under an id 1000 higher, saved only locally, so the
        // server holds no statement for it.
        Protocol unknown = new Protocol(protocol.getId() + 1000, protocol.getCreationDate(), 1, protocol.getAppInfo(),
                protocol.getImages(), protocol.getPrice(), null);
        ProtocolFixtures.save(unknown);
        try {
            Activity details = Screens.openDetails(unknown.getId()).get();
            // The expected text is the server's not-found message, built from that id.
            String message = "Протокол №" + unknown.getId() + " не найден";
            Idle.until(() -> Screens.shows(details, message));
            assertTrue(Screens.shows(details, app.getString(R.string.button_repeat)));
        } finally {
            ProtocolFixtures.remove(unknown.getId());
        }
    }

    @Test
    public void disputeSubjectsWithTheServerDownShowTheErrorAndRepeatLoadsThem() throws Exception {
        server.get().stop();
        // Opened with no chosen subject id while the server is already stopped, so the first load
        // fails.
        Activity selector = Robolectric.buildActivity(DisputeSubjectsActivity.class,
                new Intent(app, DisputeSubjectsActivity.class)).setup().get();
        Idle.until(() -> Screens.shows(selector, app.getString(R.string.button_repeat)));

        server.get().start();
        Screens.textViews(selector, app.getString(R.string.button_repeat)).get(0).performClick();
        // After Repeat the six subjects load and a known one is visible.
        Screens.awaitRows(selector, 6);
        assertTrue(Screens.shows(selector, "Защита прав потребителей"));
    }

    @Test
    public void payWithTheRestServerDownShowsNoConnection() throws Exception {
        protocol = ProtocolFixtures.submittedProtocol(app, 0);
        ActivityController<ProtocolDetailInfoActivity> controller = Screens.openDetails(protocol.getId());
        Activity details = controller.get();
        RecyclerView list = Screens.awaitRows(details, UNPAID_ROWS);
        Screens.fillForm(details, "Другое", "Сидоров Сидор", "9990001122", "sidorov@example.ru");
        Screens.button(list, PAY_ROW).performClick();
        // Unlike peek, get takes the started intent off the queue, so the null check at the end
        // sees only what the second pay starts.
        Idle.until(() -> shadowOf(details).getNextStartedActivityForResult() != null);
        // Simulates leaving for the payment page and returning without paying, so the unpaid list
        // comes back.
        controller.pause().stop().restart().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Screens.awaitRows(details, UNPAID_ROWS);

        // The server is stopped only now, so the second pay finds nothing answering on the REST
        // link.
        server.get().stop();
        Screens.button(list, PAY_ROW).performClick();

        Idle.until(() -> Screens.shows(details, app.getString(R.string.error_no_internet_connection)));
        // No payment page is started when the call fails.
        assertNull(shadowOf(details).getNextStartedActivityForResult());
    }

    @Test
    public void submittingWithTheServerDownKeepsTheDraft() throws Exception {
        // Drawing up needs READ_PHONE_STATE, so it is granted before the screen opens.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        ProtocolDraft draft = ProtocolFixtures.screenshotDraft(app);
        Activity activity = Robolectric.buildActivity(ProtocolDraftActivity.class,
                new Intent(app, ProtocolDraftActivity.class).putExtra("PROTOCOL_DRAFT_ID", draft.getId())).setup().get();
        TextView done = activity.findViewById(R.id.button_done);
        // Done's text shows the price once the draft has loaded; waiting for it means the screen
        // is ready before the server goes down.
        Idle.until(() -> done.getText().toString().contains("520"));

        server.get().stop();
        done.performClick();

        Idle.until(() -> Screens.shows(activity, app.getString(R.string.error_unknown)));
        // After the failure the screen stays open with Done visible so the user can try again, and
        // the draft is still stored.
        assertFalse(activity.isFinishing());
        assertTrue(done.isShown());
        assertNotNull(ProtocolFixtures.storedDraft(draft.getId()));
        // Removed here because the @After hook only handles the protocol field.
        ProtocolFixtures.removeDraft(draft.getId());
    }
}
