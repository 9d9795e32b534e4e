/*
 * Declares the asynchronous protocol operations: listing protocols split into unpaid and paid,
 * loading or confirming one, starting payment, creating one on the server, removing one, and
 * checking the pay-by date. Each result comes back through a callback instead of a return value.
 */
package legal.screenshot.app.mvp.model.protocol;

import java.util.List;

import legal.screenshot.app.data.entities.Protocol;
import legal.screenshot.app.data.entities.ProtocolInitialization;
import legal.screenshot.app.mvp.model.base.BaseCallback;
import legal.screenshot.app.mvp.model.base.ErrorCallback;
import legal.screenshot.app.mvp.model.base.SimpleCallback;

public interface ProtocolModel {
    interface ProtocolsGettingCallback extends ErrorCallback {
        void onSuccess(List<Protocol> unpaidProtocols, List<Protocol> paidProtocols);
    }

    interface ProtocolGettingCallback extends BaseCallback<Protocol> {
    }

    /**
     * Confirmation adds a third outcome, onInvalidData, which is separate from success and error.
     */
    interface ProtocolConfirmationCallback extends ProtocolGettingCallback {
        void onInvalidData();
    }

    interface InitializePaymentCallback extends BaseCallback<Boolean> {
    }

    interface ProtocolCreatingCallback extends BaseCallback<ProtocolInitialization> {
    }

    /**
     * This callback has no error method, so its outcome is reported only as one of two signals.
     */
    interface PaymentAvailabilityCheckingCallback {
        void onPaymentAvailable();

        void onPayDateHasExpired();
    }

    void getProtocols(ProtocolsGettingCallback callback);

    void getProtocol(int protocolId, ProtocolGettingCallback callback);

    void confirmProtocol(Protocol protocol, ProtocolConfirmationCallback callback);

    void initializePayment(Protocol protocol, InitializePaymentCallback callback);

    void createProtocol(ProtocolCreatingCallback callback);

    void removeProtocol(int protocolId, SimpleCallback callback);

    void checkPaymentAvailability(Protocol protocol, PaymentAvailabilityCheckingCallback callback);
}
