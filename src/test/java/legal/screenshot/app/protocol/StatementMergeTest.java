/*
 * Calls ProtocolModelProd directly, without any screen. load and confirm wrap its callback API
 * into blocking helpers that wait with Idle.until and return the Protocol passed to onSuccess. The
 * tests edit the stored protocol between server-side steps, then load it and check which fields
 * come from the server and which are kept from local storage, and that the merged result is
 * written back. Each test must set the protocol field, because removeProtocol deletes it without a
 * null check.
 */
package legal.screenshot.app.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import java.time.LocalDate;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import legal.screenshot.app.data.entities.DisputeSubject;
import legal.screenshot.app.data.entities.Protocol;
import legal.screenshot.app.data.entities.ProtocolUserInfo;
import legal.screenshot.app.mvp.model.protocol.ProtocolModel;
import legal.screenshot.app.mvp.model.protocol.ProtocolModelProd;
import legal.screenshot.app.testing.Idle;
import legal.screenshot.app.testing.ProtocolFixtures;
import legal.screenshot.app.testing.ServerStandIn;

/**
 * How ProtocolModelProd merges what the server reports (checkStatement, confirm) into the stored protocol: status,
 * dates and token from the server; the details the server has not got are kept.
 */
@RunWith(RobolectricTestRunner.class)
public class StatementMergeTest {

    @Rule
    public ServerStandIn server = new ServerStandIn();

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * One model instance per test object, shared by both helpers.
     */
    private final ProtocolModel model = new ProtocolModelProd();
    private Protocol protocol;

    @After
    public void removeProtocol() {
        ProtocolFixtures.remove(protocol.getId());
    }

    @Test
    public void detailsTheServerHasNotGotAreKept() throws Exception {
        protocol = ProtocolFixtures.submittedProtocol(app, 1);
        // These details are set only locally, and the test expects the server's statement to have
        // none of them, so the merge must keep them.
        protocol.setDisputeSubject(new DisputeSubject(5, "Трудовой спор"));
        protocol.setUserInfo(new ProtocolUserInfo("Иванов Иван", "+79123456789", "ivanov@example.ru"));
        protocol.setRefreshPaymentUrlToken("local-token");
        // A local paid-before date that the server's value must replace.
        protocol.setPaidBeforeDate("2000-01-01");
        ProtocolFixtures.save(protocol);

        Protocol merged = load(protocol.getId());

        assertEquals(1, merged.getStatus());
        // The date comes from the server, three days after today, not the local 2000-01-01.
        assertEquals(LocalDate.now().plusDays(3).toString(), merged.getPaidBeforeDate());
        assertNull(merged.getStoreBeforeDate());
        assertEquals("Трудовой спор", merged.getDisputeSubject().getName());
        assertEquals("ivanov@example.ru", merged.getUserInfo().getEmail());
        assertEquals("local-token", merged.getRefreshPaymentUrlToken());
        // The merged date was also saved to local storage.
        assertEquals(merged.getPaidBeforeDate(), ProtocolFixtures.storedProtocol(protocol.getId()).getPaidBeforeDate());
    }

    @Test
    public void theServersDetailsAndPaymentReplaceTheLocalOnes() throws Exception {
        protocol = ProtocolFixtures.submittedProtocol(app, 0);
        protocol.setDisputeSubject(new DisputeSubject(4, "Мошенничество в интернете"));
        protocol.setUserInfo(new ProtocolUserInfo("Петров Пётр", "+79001112233", "petrov@example.ru"));
        // Confirming sends the subject and user info to the server, so from here on the server has
        // them.
        Protocol confirmed = confirm(protocol);
        assertEquals(1, confirmed.getStatus());
        server.get().markPaid(protocol.getId());
        Protocol edited = ProtocolFixtures.storedProtocol(protocol.getId());
        // Later local edits, which the server's copy must override on load.
        edited.setUserInfo(new ProtocolUserInfo("Другой", "+70000000000", "other@example.ru"));
        // A different local token; after the load it must equal the token confirm returned.
        edited.setRefreshPaymentUrlToken("stale-token");
        ProtocolFixtures.save(edited);

        Protocol merged = load(protocol.getId());

        assertEquals(2, merged.getStatus());
        // Once paid, the server supplies a store-before date 365 days after today.
        assertEquals(LocalDate.now().plusDays(365).toString(), merged.getStoreBeforeDate());
        assertEquals("Петров Пётр", merged.getUserInfo().getFullName());
        assertEquals(4, merged.getDisputeSubject().getId());
        assertEquals(confirmed.getRefreshPaymentUrlToken(), merged.getRefreshPaymentUrlToken());
        assertEquals(2, ProtocolFixtures.storedProtocol(protocol.getId()).getStatus());
    }

    private Protocol load(int id) {
        // Holds either the Protocol or an error string, so both callbacks can share it; any
        // non-null value ends the wait.
        AtomicReference<Object> result = new AtomicReference<>();
        model.getProtocol(id, new ProtocolModel.ProtocolGettingCallback() {
            @Override
            public void onSuccess(Protocol protocol) {
                result.set(protocol);
            }

            @Override
            public void onError(String message) {
                result.set(message);
            }
        });
        Idle.until(() -> result.get() != null);
        // If an error message arrived instead, the cast throws ClassCastException and the test
        // fails there.
        return (Protocol) result.get();
    }

    private Protocol confirm(Protocol protocol) {
        AtomicReference<Object> result = new AtomicReference<>();
        model.confirmProtocol(protocol, new ProtocolModel.ProtocolConfirmationCallback() {
            @Override
            public void onInvalidData() {
                // A marker string, so invalid data also ends the wait and then fails the cast.
                result.set("invalid");
            }

            @Override
            public void onSuccess(Protocol protocol) {
                result.set(protocol);
            }

            @Override
            public void onError(String message) {
                result.set(message);
            }
        });
        Idle.until(() -> result.get() != null);
        return (Protocol) result.get();
    }
}
