/*
 * Drives the protocol detail screen under Robolectric against the server rule. Each test creates a
 * protocol through ProtocolFixtures, opens the screen with Screens.openDetails and waits for the
 * expected row count. It then acts on rows and checks the intents started, the DownloadManager
 * requests queued, the statement the server holds and the protocol in local storage. The protocol
 * field is shared with the @After hook, which deletes whatever protocol is still set, so a test
 * that removes its own protocol clears the field. navigationTo builds the request fed to the
 * payment page's WebViewClient to simulate the page navigating.
 */
package legal.screenshot.app.protocol;

import static legal.screenshot.app.testing.Screens.DISPUTE_SUBJECT_ROW;
import static legal.screenshot.app.testing.Screens.DOWNLOAD_ROW;
import static legal.screenshot.app.testing.Screens.EMAIL_ROW;
import static legal.screenshot.app.testing.Screens.EXAMPLE_ROW;
import static legal.screenshot.app.testing.Screens.NAME_ROW;
import static legal.screenshot.app.testing.Screens.PAID_ROWS;
import static legal.screenshot.app.testing.Screens.PAY_ROW;
import static legal.screenshot.app.testing.Screens.PHONE_ROW;
import static legal.screenshot.app.testing.Screens.SHARE_ROW;
import static legal.screenshot.app.testing.Screens.UNPAID_ROWS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.InputType;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.time.Duration;
import java.util.Collections;
import java.util.Map;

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
import legal.screenshot.app.testing.Idle;
import legal.screenshot.app.testing.ProtocolFixtures;
import legal.screenshot.app.testing.Screens;
import legal.screenshot.app.testing.ServerStandIn;
import legal.screenshot.app.ui.activity.DisputeSubjectsActivity;
import legal.screenshot.app.ui.activity.PaymentPageActivity;
import legal.screenshot.app.ui.activity.ProtocolDetailInfoActivity;
import legal.screenshot.app.ui.fragment.dialogs.RemoveProtocolMessageDialogFragment;
import legal.screenshot.stub.server.Statements;

/**
 * On the protocol's detail screen: the status refresh from the server, the form, payment,
 * download and share, removal.
 */
@RunWith(RobolectricTestRunner.class)
public class ProtocolDetailsTest {

    /**
     * JUnit builds a new test object for each method, so each test gets its own rule instance.
     * server.get() gives the calls the tests use to shape and inspect server state: markPaid,
     * getStatement, stop and start.
     */
    @Rule
    public ServerStandIn server = new ServerStandIn();

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by each test to the protocol it created, so removeProtocol can delete it; null when
     * nothing is left to clean up.
     */
    private Protocol protocol;

    @After
    public void removeProtocol() {
        // Null when the test removed the protocol itself, or when it failed before creating one.
        if (protocol != null) {
            ProtocolFixtures.remove(protocol.getId());
        }
    }

    @Test
    public void payIsEnabledOnceTheSubjectNamePhoneAndEmailAreFilled() throws Exception {
        protocol = ProtocolFixtures.submittedProtocol(app, 0);
        Activity details = Screens.openDetails(protocol.getId()).get();
        // Blocks until the list has the row count of an unpaid protocol; the row indexes used
        // below are only valid once it does.
        RecyclerView list = Screens.awaitRows(details, UNPAID_ROWS);

        Screens.chooseDisputeSubject(details, "Нарушение авторских прав");
        // A subject alone does not enable pay; name, phone and email must also be filled.
        assertFalse(Screens.payEnabled(list));
        Screens.type(list, NAME_ROW, "Иванов Иван Иванович");
        Screens.type(list, PHONE_ROW, "9123456789");
        // Still disabled with name and phone but no email, so email is required too.
        assertFalse(Screens.payEnabled(list));
        Screens.type(list, EMAIL_ROW, "ivanov@example.ru");

        assertTrue(Screens.payEnabled(list));
        // The ten typed digits are shown formatted with the country prefix: 9123456789 becomes +7
        // (912) 345-67-89.
        assertEquals("+7 (912) 345-67-89", Screens.field(list, PHONE_ROW).getText().toString());
        // typed on the text keyboard
        assertEquals(InputType.TYPE_CLASS_TEXT, Screens.field(list, NAME_ROW).getInputType() & InputType.TYPE_MASK_CLASS);
        // Only the class bits are compared, so variation flags on the field, such as an email
        // variation, do not affect the check.
        assertEquals(InputType.TYPE_CLASS_TEXT, Screens.field(list, EMAIL_ROW).getInputType() & InputType.TYPE_MASK_CLASS);

        // Tapping the subject row's blocking view opens the subject picker again, this time
        // carrying the current choice.
        Screens.row(list, DISPUTE_SUBJECT_ROW).findViewById(R.id.blocking_view).performClick();
        Intent again = shadowOf(details).getNextStartedActivityForResult().intent;
        // The default of -1 makes a missing extra fail the check instead of passing by chance.
        assertEquals(3, again.getIntExtra("DISPUTE_SUBJECT_ID", -1));
        // The picker is built from that same intent so it receives the id; it lists six subjects.
        RecyclerView subjects = Screens.awaitRows(Robolectric.buildActivity(DisputeSubjectsActivity.class, again).setup().get(), 6);
        assertTrue(Screens.row(subjects, 2).findViewById(R.id.check_mark_image).isShown());
        // Checking index 0 shows the mark appears only on the chosen subject, not on every row.
        assertFalse(Screens.row(subjects, 0).findViewById(R.id.check_mark_image).isShown());
    }

    @Test
    public void payingConfirmsOpensThePaymentPageAndTheStoresPaymentShowsOnReturn() throws Exception {
        protocol = ProtocolFixtures.submittedProtocol(app, 0);
        // The controller is kept so the screen can be paused and stopped while the payment page
        // runs, then restarted as a return from it would.
        ActivityController<ProtocolDetailInfoActivity> controller = Screens.openDetails(protocol.getId());
        Activity details = controller.get();
        RecyclerView list = Screens.awaitRows(details, UNPAID_ROWS);
        Screens.fillForm(details, "Нарушение авторских прав", "Иванов Иван Иванович", "9123456789", "ivanov@example.ru");

        Screens.button(list, PAY_ROW).performClick();
        // Pay completes asynchronously, so this polls until an activity has been started for a
        // result; peek leaves the intent queued for the get further down.
        Idle.until(() -> shadowOf(details).peekNextStartedActivityForResult() != null);

        Statements.Statement statement = server.get().getStatement(protocol.getId());
        // The server holds the phone unformatted, with +7 and no separators, unlike the field's
        // display.
        assertEquals("+79123456789", statement.getUserInfo().getPhone());
        assertEquals(3, statement.getDisputeSubject().getSubjectId());
        // Confirmation also updated the locally stored protocol, which now has status 1.
        assertEquals(1, ProtocolFixtures.storedProtocol(protocol.getId()).getStatus());
        Intent paymentIntent = shadowOf(details).getNextStartedActivityForResult().intent;
        assertEquals(PaymentPageActivity.class.getName(), paymentIntent.getComponent().getClassName());

        // Stopped as it would be behind the payment page; the restart further down is what brings
        // in the paid state.
        controller.pause().stop();
        Activity payment = Robolectric.buildActivity(PaymentPageActivity.class, paymentIntent).setup().get();
        WebView webView = payment.findViewById(R.id.wv_content);
        // The payment page loads exactly the URL passed in its URL extra.
        assertEquals(paymentIntent.getStringExtra("URL"), shadowOf(webView).getLastLoadedUrl());
        assertTrue(paymentIntent.getStringExtra("URL").contains("/payment/"));
        // Marked paid on the server before the page finishes, so the refresh after returning sees
        // the payment.
        server.get().markPaid(protocol.getId());
        // Feeds the client a main-frame GET navigation, as the WebView would when the payment site
        // navigates on completion; the client answers by finishing the activity.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, navigationTo("https://pay.store.example/done"));
        assertTrue(payment.isFinishing());

        controller.restart().resume();
        // Advances the main looper one second so delayed work posted on resume runs before the row
        // wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Screens.awaitRows(details, PAID_ROWS);
        // The stored status follows what the server reports after markPaid, which is 2.
        assertEquals(2, ProtocolFixtures.storedProtocol(protocol.getId()).getStatus());
        assertTrue(Screens.shows(details, "Скачать протокол"));
    }

    @Test
    public void aPaidProtocolIsDownloadedAndShared() throws Exception {
        protocol = ProtocolFixtures.submittedProtocol(app, 1);
        // Paid on the server before the screen opens, so the first load already shows the paid
        // rows.
        server.get().markPaid(protocol.getId());
        Activity details = Screens.openDetails(protocol.getId()).get();
        RecyclerView list = Screens.awaitRows(details, PAID_ROWS);
        // Download and share both use this URL: the configured REST base URL, then statements/,
        // then the protocol id.
        String url = app.getString(R.string.settings_rest_base_url) + "statements/" + protocol.getId();

        Screens.button(list, DOWNLOAD_ROW).performClick();
        DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // Exactly one request is queued; the shadow records it without downloading anything.
        assertEquals(1, shadowOf(downloads).getRequestCount());
        DownloadManager.Request request = shadowOf(downloads).getRequest(0);
        assertEquals(Uri.parse(url), shadowOf(request).getUri());
        // Only the .pdf suffix of the title is fixed here.
        assertTrue(shadowOf(request).getTitle().toString().endsWith(".pdf"));

        Screens.button(list, SHARE_ROW).performClick();
        // Share wraps an ACTION_SEND carrying the link as text inside a chooser intent.
        Intent chooser = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(url, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void theExampleIsDownloadedUnderItsOwnName() throws Exception {
        protocol = ProtocolFixtures.submittedProtocol(app, 0);
        Activity details = Screens.openDetails(protocol.getId()).get();
        RecyclerView list = Screens.awaitRows(details, UNPAID_ROWS);

        // The example is opened by tapping the row view itself, not a button within it.
        Screens.row(list, EXAMPLE_ROW).performClick();

        DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // Takes the last queued request, so only the one made by this tap is checked.
        DownloadManager.Request request = shadowOf(downloads).getRequest(shadowOf(downloads).getRequestCount() - 1);
        assertEquals(Uri.parse(app.getString(R.string.protocol_example_link)), shadowOf(request).getUri());
        // The example gets a fixed title, while the protocol download above is checked only by its
        // suffix.
        assertEquals("Пример протокола.pdf", shadowOf(request).getTitle().toString());
    }

    @Test
    public void removingTheProtocolDeletesItsFilesAndClosesTheScreen() throws Exception {
        protocol = ProtocolFixtures.submittedProtocol(app, 0);
        // The path is captured before removal so the file's deletion from disk can be checked
        // afterwards.
        File image = new File(protocol.getImages().get(0).getPath());
        FragmentActivity details = Screens.openDetails(protocol.getId()).get();
        Screens.awaitRows(details, UNPAID_ROWS);

        details.findViewById(R.id.trash_button).performClick();
        // Trash asks for confirmation through a dialog fragment; nothing is removed until its
        // positive button is pressed.
        RemoveProtocolMessageDialogFragment dialog = Screens.dialog(details, RemoveProtocolMessageDialogFragment.class);
        dialog.getDialog().findViewById(R.id.dialog_positive_button_view).performClick();
        // Removal runs asynchronously, and the screen finishes once it is done.
        Idle.until(details::isFinishing);

        assertNull(ProtocolFixtures.storedProtocol(protocol.getId()));
        // The protocol is gone from both the stored record and the protocol list.
        assertFalse(ProtocolFixtures.listedProtocolIds().contains(protocol.getId()));
        assertFalse(image.exists());
        // Already removed, so the field is cleared to keep removeProtocol from removing it again.
        protocol = null;
    }

    /** What the WebView hands its client when the page navigates to the URL. */
    private static WebResourceRequest navigationTo(String url) {
        // Answers only what a WebViewClient may inspect: the URL, main frame, not a redirect, with
        // a user gesture, method GET and no headers.
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return Uri.parse(url);
            }

            @Override
            public boolean isForMainFrame() {
                return true;
            }

            @Override
            public boolean isRedirect() {
                return false;
            }

            @Override
            public boolean hasGesture() {
                return true;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
    }
}
