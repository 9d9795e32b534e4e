/*
 * Checks the payment rules of a protocol. In the screen tests, the details screen is opened on a
 * submitted protocol fixture and its form is filled. Pay's outcome is then read from the URL extra
 * of the activity started for a result and from the statement the server recorded. The last two
 * tests call ProtocolModelProd and Validator directly, with no screen. Any test that creates a
 * protocol keeps it in a field so the @After method can remove it even when an assertion fails.
 */
package legal.screenshot.app.protocol;

import static legal.screenshot.app.testing.Screens.EMAIL_ROW;
import static legal.screenshot.app.testing.Screens.NAME_ROW;
import static legal.screenshot.app.testing.Screens.PAY_ROW;
import static legal.screenshot.app.testing.Screens.PHONE_ROW;
import static legal.screenshot.app.testing.Screens.UNPAID_ROWS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import legal.screenshot.app.R;
import legal.screenshot.app.data.entities.DisputeSubject;
import legal.screenshot.app.data.entities.Protocol;
import legal.screenshot.app.data.entities.ProtocolUserInfo;
import legal.screenshot.app.mvp.model.protocol.ProtocolModel;
import legal.screenshot.app.mvp.model.protocol.ProtocolModelProd;
import legal.screenshot.app.testing.Idle;
import legal.screenshot.app.testing.ProtocolFixtures;
import legal.screenshot.app.testing.Screens;
import legal.screenshot.app.testing.ServerStandIn;
import legal.screenshot.app.ui.activity.ProtocolDetailInfoActivity;
import legal.screenshot.app.utils.validators.Validator;

/**
 * The rules that paying rests on: a repeated Pay opens a new payment page through the REST call, invalid details
 * stop at the form, the pay-by date, the phone and e-mail checks.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentRulesTest {

    @Rule
    public ServerStandIn server = new ServerStandIn();

    private final Application app = RuntimeEnvironment.getApplication();
    private Protocol protocol;

    @After
    public void removeProtocol() {
        // Tests that never build a fixture leave the field null, so there is nothing to remove.
        if (protocol != null) {
            ProtocolFixtures.remove(protocol.getId());
        }
    }

    @Test
    public void aSecondPayOpensANewPaymentPageThroughTheRestCall() throws Exception {
        protocol = ProtocolFixtures.submittedProtocol(app, 0);
        ActivityController<ProtocolDetailInfoActivity> controller = Screens.openDetails(protocol.getId());
        Activity details = controller.get();
        RecyclerView list = Screens.awaitRows(details, UNPAID_ROWS);
        Screens.fillForm(details, "Трудовой спор", "Петров Пётр", "9001112233", "petrov@example.ru");
        Screens.button(list, PAY_ROW).performClick();
        Idle.until(() -> shadowOf(details).peekNextStartedActivityForResult() != null);
        // The payment page address travels as the URL extra of the activity started for a result.
        String firstPage = shadowOf(details).getNextStartedActivityForResult().intent.getStringExtra("URL");

        // The screen is left and entered again, then the main looper runs for a second, so the
        // details are reloaded before the second Pay.
        controller.pause().stop().restart().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Screens.awaitRows(details, UNPAID_ROWS);
        // After the first Pay the form is locked and the name field is disabled. Pay still works
        // and must fetch a different payment page, while the stored status stays 1.
        assertFalse(Screens.field(list, NAME_ROW).isEnabled());
        Screens.button(list, PAY_ROW).performClick();
        Idle.until(() -> shadowOf(details).peekNextStartedActivityForResult() != null);
        String secondPage = shadowOf(details).getNextStartedActivityForResult().intent.getStringExtra("URL");

        assertNotEquals(firstPage, secondPage);
        assertTrue(secondPage.contains("/payment/"));
        assertEquals(1, ProtocolFixtures.storedProtocol(protocol.getId()).getStatus());
    }

    @Test
    public void anInvalidEmailIsMarkedInTheFormAndNothingIsSent() throws Exception {
        protocol = ProtocolFixtures.submittedProtocol(app, 0);
        Activity details = Screens.openDetails(protocol.getId()).get();
        RecyclerView list = Screens.awaitRows(details, UNPAID_ROWS);
        // The e-mail lacks an @, yet Pay is still enabled; only the click marks the field and
        // disables Pay.
        Screens.fillForm(details, "Трудовой спор", "Петров Пётр", "9001112233", "petrov.example.ru");
        assertTrue(Screens.payEnabled(list));

        Screens.button(list, PAY_ROW).performClick();
        Idle.until(() -> !Screens.payEnabled(list));

        TextInputLayout email = Screens.row(list, EMAIL_ROW).findViewById(R.id.text_input_layout);
        assertEquals(app.getString(R.string.error_invalid_format), String.valueOf(email.getError()));
        // No user info reached the server, no page was started and the status is still 0, so
        // nothing was sent.
        assertNull(server.get().getStatement(protocol.getId()).getUserInfo());
        assertNull(shadowOf(details).getNextStartedActivityForResult());
        assertEquals(0, ProtocolFixtures.storedProtocol(protocol.getId()).getStatus());
    }

    @Test
    public void payWithTheNameLeftEmptyGoesOnToThePaymentPage() throws Exception {
        protocol = ProtocolFixtures.submittedProtocol(app, 0);
        Activity details = Screens.openDetails(protocol.getId()).get();
        RecyclerView list = Screens.awaitRows(details, UNPAID_ROWS);
        // The name is never typed; the server must receive it as an empty string rather than null,
        // and the payment page still opens.
        Screens.chooseDisputeSubject(details, "Трудовой спор");
        Screens.type(list, PHONE_ROW, "9001112233");
        Screens.type(list, EMAIL_ROW, "petrov@example.ru");

        Screens.button(list, PAY_ROW).performClick();
        Idle.until(() -> shadowOf(details).peekNextStartedActivityForResult() != null);

        assertEquals("", server.get().getStatement(protocol.getId()).getUserInfo().getName());
        assertTrue(shadowOf(details).getNextStartedActivityForResult().intent.getStringExtra("URL").contains("/payment/"));
    }

    @Test
    public void paymentIsAvailableUpToAndIncludingThePayByDate() {
        // Today is taken in UTC after time is synchronized: yesterday's pay-by date has expired,
        // today's is still open, and a missing date never expires.
        ProtocolFixtures.synchronizeTime();
        LocalDate today = LocalDate.now(ZoneOffset.UTC);

        assertEquals("expired", paymentAvailability(today.minusDays(1).toString()));
        assertEquals("available", paymentAvailability(today.toString()));
        assertEquals("available", paymentAvailability(null));
    }

    @Test
    public void phoneAndEmailChecks() {
        // Formatting characters are accepted: +7 followed by 10 digits passes with or without
        // spaces, brackets and dashes, while +7 followed by 9 digits fails.
        assertTrue(Validator.isPhoneNumberValid("+79123456789"));
        assertTrue(Validator.isPhoneNumberValid("+7 (912) 345-67-89"));
        assertFalse(Validator.isPhoneNumberValid("+7912345678"));
        assertFalse(Validator.isPhoneNumberValid("+7"));
        assertTrue(Validator.isEmailValid("ivanov@example.ru"));
        assertFalse(Validator.isEmailValid("ivanov@"));
        // An address followed by more text is rejected, so the check covers the whole string and
        // not just a valid prefix.
        assertFalse(Validator.isEmailValid("ivanov@example.ru, Иванов"));

        Protocol protocol = new Protocol(1, "2024-01-01", 0, null, new ArrayList<>(), null, null);
        protocol.setUserInfo(new ProtocolUserInfo("Иванов", "+79123456789", "ivanov@example.ru"));
        // Valid contacts are not enough: the protocol data becomes valid only once a dispute
        // subject is set.
        assertFalse(Validator.isProtocolDataValid(protocol));
        protocol.setDisputeSubject(new DisputeSubject(1, "Другое"));
        assertTrue(Validator.isProtocolDataValid(protocol));
    }

    private static String paymentAvailability(String payBefore) {
        // The protocol has status 1, and only the pay-by date varies between calls; each callback
        // appends its name to the list.
        Protocol protocol = new Protocol(1, "2024-01-01", 1, null, new ArrayList<>(), null, null);
        protocol.setPaidBeforeDate(payBefore);
        List<String> result = new ArrayList<>();
        new ProtocolModelProd().checkPaymentAvailability(protocol, new ProtocolModel.PaymentAvailabilityCheckingCallback() {
            @Override
            public void onPaymentAvailable() {
                result.add("available");
            }

            @Override
            public void onPayDateHasExpired() {
                result.add("expired");
            }
        });
        // Exactly one callback must fire, and it must fire before the call returns, since the list
        // is read straight afterwards.
        assertEquals(1, result.size());
        return result.get(0);
    }
}
