/*
 * Drives the screen for one saved protocol: it loads the protocol through ProtocolModel and shows
 * it, lets the user edit the dispute subject and contact details, removes the protocol, and runs
 * the pay-up sequence. The protocol id and model must be set before the first view attaches,
 * because onFirstViewAttach requests the protocol at once. The protocol field stays null until a
 * load succeeds, and the click handlers that read it expect it to be loaded. After each load the
 * presenter's userInfo and the protocol's user info are the same object, so the contact setters
 * edit the protocol directly. Paying goes from confirmation to an availability check and then to
 * the payment page, with an optional payment initialization first.
 */
package legal.screenshot.app.mvp.presenter;

import android.os.Handler;

import legal.screenshot.app.data.constants.entities.ProtocolStatus;
import legal.screenshot.app.data.entities.DisputeSubject;
import legal.screenshot.app.data.entities.Protocol;
import legal.screenshot.app.data.entities.ProtocolUserInfo;
import legal.screenshot.app.mvp.model.base.SimpleCallback;
import legal.screenshot.app.mvp.model.protocol.ProtocolModel;
import legal.screenshot.app.mvp.presenter.base.BasePresenter;
import legal.screenshot.app.mvp.view.ProtocolDetailInfoView;
import legal.screenshot.app.utils.text.TextUtils;

public class ProtocolDetailInfoPresenter extends BasePresenter<ProtocolDetailInfoView> {
    /**
     * Milliseconds that getProtocolWithDelay waits before reloading, so 1000 means one second.
     */
    private static final long DELAY_BEFORE_GET_PROTOCOL = 1000;

    private int protocolId;
    private Protocol protocol;
    /**
     * Holds contact details typed before the protocol arrives; onProtocolReceive either gives this
     * object to a protocol that lacks user info or replaces it with the protocol's own object.
     */
    private ProtocolUserInfo userInfo = new ProtocolUserInfo();
    private ProtocolModel protocolModel;

    @Deprecated
    private Handler handler = new Handler();

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();

        getProtocol();
    }

    @Override
    public void attachView(ProtocolDetailInfoView view) {
        super.attachView(view);

        // Runs on every attach: before the first successful load the protocol is null and nothing
        // happens, a protocol still NOT_CONFIRMED is not refreshed, and any other status schedules
        // a reload one second later.
        if (protocol != null && protocol.getStatus() != ProtocolStatus.NOT_CONFIRMED) {
            getProtocolWithDelay();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        handler = null;
    }

    public void setProtocolModel(ProtocolModel protocolModel) {
        this.protocolModel = protocolModel;
    }

    public void setProtocolId(int protocolId) {
        this.protocolId = protocolId;
    }

    public void onDisputeSubjectClick() {
        getViewState().showDisputeSubjectSelector(protocol.getDisputeSubject());
    }

    public void onDownloadButtonClick() {
        getViewState().downloadProtocol(protocol.getProtocolUrl());
    }

    public void onShareButtonClick() {
        getViewState().showShareScreen(protocol.getProtocolUrl());
    }

    public void onPayUpButtonClick() {
        // With no refresh token the protocol is confirmed straight away; with a token,
        // initializePayment runs first and calls confirmProtocol on success.
        if (TextUtils.isEmpty(protocol.getRefreshPaymentUrlToken())) {
            confirmProtocol();
        }
        else {
            initializePayment();
        }
    }

    public void onProtocolRemovingConfirm() {
        getViewState().startContentLoading();

        // On success the view gets the protocol as it was last loaded, because the field is not
        // cleared; on failure the error is shown and the protocol is requested again to rebuild
        // the screen.
        protocolModel.removeProtocol(protocolId, new SimpleCallback() {
            @Override
            public void onSuccess() {
                getViewState().showProtocolSuccessfulRemovingState(protocol);
            }

            @Override
            public void onError(String errorMessage) {
                getViewState().showErrorMessage(errorMessage);
                getProtocol();
            }
        });
    }

    public void setDisputeSubject(DisputeSubject disputeSubject) {
        // Covers a subject chosen before the protocol has loaded, which would otherwise
        // dereference null.
        if (protocol == null) {
            return;
        }

        protocol.setDisputeSubject(disputeSubject);
        getViewState().showDisputeSubject(disputeSubject);

        updatePaymentAvailabilityStatus();
    }

    /**
     * These setters call updatePaymentAvailabilityStatus, which reports payment as unavailable
     * until the protocol is loaded.
     */
    public void setUserName(String name) {
        // userInfo is the same object as the loaded protocol's user info, so this edit reaches the
        // protocol without copying.
        userInfo.setFullName(name);
        updatePaymentAvailabilityStatus();
    }

    public void setEmail(String email) {
        userInfo.setEmail(email);
        updatePaymentAvailabilityStatus();
    }

    public void setPhoneNumber(String phoneNumber) {
        userInfo.setPhoneNumber(phoneNumber);
        updatePaymentAvailabilityStatus();
    }

    public void onGettingProtocolRepeatButtonClick() {
        getProtocol();
    }

    private void getProtocol() {
        getViewState().startContentLoading();

        // On success, loading ends before onProtocolReceive shows the protocol; a failure goes to
        // showErrorOfGettingProtocol, and onGettingProtocolRepeatButtonClick starts the request
        // again.
        protocolModel.getProtocol(protocolId, new ProtocolModel.ProtocolGettingCallback() {
            @Override
            public void onSuccess(Protocol protocol) {
                getViewState().endContentLoading();
                onProtocolReceive(protocol);
            }

            @Override
            public void onError(String errorMessage) {
                getViewState().showErrorOfGettingProtocol(errorMessage);
            }
        });
    }

    private void onProtocolReceive(Protocol protocol) {
        this.protocol = protocol;

        // A protocol without user info takes the details collected so far; otherwise the server's
        // details replace them, so later setters edit the protocol's object.
        if (protocol.getUserInfo() == null) {
            protocol.setUserInfo(userInfo);
        }
        else {
            userInfo = protocol.getUserInfo();
        }

        getViewState().showProtocol(protocol);
    }

    /**
     * Повторно запрашивает протокол с задержкой в 1 секунду.
     */
    @Deprecated
    private void getProtocolWithDelay() {
        getViewState().startContentLoading();

        // Cancels any pending reload, so several attaches within one second lead to a single
        // request.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        getProtocol();
                    }
                }, DELAY_BEFORE_GET_PROTOCOL

        );
    }

    private void updatePaymentAvailabilityStatus() {
        String userEmail = userInfo.getEmail();
        String userPhone = userInfo.getPhoneNumber();
        String userFullName = userInfo.getFullName();

        // Payment needs a loaded protocol, a dispute subject, and a non-null, non-empty email,
        // phone and full name; for example, name "A", phone "1" and email "" give false.
        boolean isPaymentAvailable = protocol != null && protocol.getDisputeSubject() != null
                && userEmail != null && !userEmail.isEmpty()
                && userPhone != null && !userPhone.isEmpty()
                && userFullName != null && !userFullName.isEmpty();

        getViewState().showPaymentAvailabilityStatus(isPaymentAvailable);
    }

    private void confirmProtocol() {
        getViewState().startContentLoading();

        // The success callback's parameter hides the field, so success shows the server's updated
        // protocol, while the error and invalid-data branches show the current field again to
        // restore the screen.
        protocolModel.confirmProtocol(
                protocol,
                new ProtocolModel.ProtocolConfirmationCallback() {
                    @Override
                    public void onSuccess(Protocol protocol) {
                        getViewState().endContentLoading();
                        onProtocolReceive(protocol);
                        // Runs only after confirmation succeeds and uses the protocol that
                        // onProtocolReceive has just stored.
                        payUpProtocol();
                    }

                    @Override
                    public void onError(String errorMessage) {
                        getViewState().endContentLoading();
                        onProtocolReceive(protocol);
                        getViewState().showErrorMessage(errorMessage);
                    }

                    @Override
                    public void onInvalidData() {
                        getViewState().endContentLoading();
                        onProtocolReceive(protocol);
                        getViewState().showInvalidProtocolData(protocol);
                    }
                }
        );
    }

    private void payUpProtocol() {
        // The model chooses between the payment page and the expired-date message; neither branch
        // touches the loading indicator, which confirmProtocol has already ended.
        protocolModel.checkPaymentAvailability(
                protocol,
                new ProtocolModel.PaymentAvailabilityCheckingCallback() {
                    @Override
                    public void onPaymentAvailable() {
                        getViewState().showPaymentPage(protocol);
                    }

                    @Override
                    public void onPayDateHasExpired() {
                        getViewState().showPayDateHasExpiredMessage();
                    }
                }
        );
    }

    private void initializePayment() {
        getViewState().startContentLoading();

        ProtocolModel.InitializePaymentCallback callback = new ProtocolModel.InitializePaymentCallback() {
            @Override
            public void onSuccess(Boolean isInitialized) {
                // isInitialized is not examined: any success goes on to confirmation, which starts
                // its own loading indicator.
                confirmProtocol();
            }

            @Override
            public void onError(String errorMessage) {
                getViewState().endContentLoading();
                onProtocolReceive(protocol);
                getViewState().showErrorMessage(errorMessage);
            }
        };

        protocolModel.initializePayment(protocol, callback);
    }

}
