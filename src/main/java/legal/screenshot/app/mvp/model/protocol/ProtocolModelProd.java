/*
 * Implements protocol operations by combining the local database (DatabaseApi), gRPC DataService
 * calls and a REST gateway. A protocol read goes to the database first. Any protocol that is no
 * longer NOT_CONFIRMED is then checked on the server, and the returned StatementInfo is merged
 * into the local object and saved before the caller hears back. Confirmation follows the same path
 * of request, status check, merge and save. Each async step forwards failures to the caller's
 * onError, and success is reported only after the last step. The class has no fields, so calls do
 * not share state.
 */
package legal.screenshot.app.mvp.model.protocol;

import io.grpc.ManagedChannel;

import java.util.List;

import legal.screenshot.app.CheckStatementRequest;
import legal.screenshot.app.CheckStatementResponse;
import legal.screenshot.app.ConfirmRequest;
import legal.screenshot.app.ConfirmResponse;
import legal.screenshot.app.DataServiceGrpc;
import legal.screenshot.app.R;
import legal.screenshot.app.StatementInfo;
import legal.screenshot.app.StatementRequest;
import legal.screenshot.app.StatementResponse;
import legal.screenshot.app.Status;
import legal.screenshot.app.StatusCode;
import legal.screenshot.app.data.constants.entities.ProtocolStatus;
import legal.screenshot.app.data.database.DatabaseApi;
import legal.screenshot.app.data.database.callbacks.BaseDatabaseCallback;
import legal.screenshot.app.data.database.callbacks.SimpleDatabaseCallback;
import legal.screenshot.app.data.entities.DeviceInfo;
import legal.screenshot.app.data.entities.Protocol;
import legal.screenshot.app.data.entities.ProtocolInitialization;
import legal.screenshot.app.data.entities.ProtocolUserInfo;
import legal.screenshot.app.data.entities.wrapper.StatementInfoWrapper;
import legal.screenshot.app.data.network.grpc.NetworkManager;
import legal.screenshot.app.data.network.grpc.callback.CancelableNetworkCallback;
import legal.screenshot.app.data.network.rest.callbacks.NetworkCallback;
import legal.screenshot.app.data.network.rest.gateways.ApiGateway;
import legal.screenshot.app.mvp.model.base.SimpleCallback;
import legal.screenshot.app.utils.DateUtils;
import legal.screenshot.app.utils.DeviceInfoUtils;
import legal.screenshot.app.utils.resources.ResourcesUtils;
import legal.screenshot.app.utils.validators.Validator;

public class ProtocolModelProd implements ProtocolModel {
    @Override
    public void getProtocols(final ProtocolsGettingCallback callback) {
        BaseDatabaseCallback<List<Protocol>> unpaidProtocolsGettingCallback = new BaseDatabaseCallback<List<Protocol>>() {
            @Override
            public void onSuccess(List<Protocol> unpaidProtocols) {
                getPaidProtocolsAfterGettingUnpaidProtocols(unpaidProtocols, callback);
            }

            @Override
            public void onError(String errorMessage) {
                callback.onError(errorMessage);
            }
        };

        DatabaseApi.getUnpaidProtocols(unpaidProtocolsGettingCallback);
    }

    @Override
    public void getProtocol(int protocolId, final ProtocolGettingCallback callback) {
        BaseDatabaseCallback<Protocol> databaseCallback = new BaseDatabaseCallback<Protocol>() {
            @Override
            public void onSuccess(Protocol protocol) {
                // проверяем, что протокол существует
                if (protocol == null) {
                    // Calling this callback's own onError sends the not-found message through the
                    // same path as a database failure.
                    onError(ResourcesUtils.getString(R.string.error_protocol_not_found));
                    return;
                }

                int protocolStatus = protocol.getStatus();

                // протокол со статусом 0 отдаём как есть,
                // иначе подтягиваем его данные с сервера
                if (protocolStatus == ProtocolStatus.NOT_CONFIRMED) {
                    callback.onSuccess(protocol);
                } else {
                    loadProtocolDataFromServer(protocol, callback);
                }
            }

            @Override
            public void onError(String errorMessage) {
                callback.onError(errorMessage);
            }
        };

        DatabaseApi.getProtocol(protocolId, databaseCallback);
    }

    @Override
    public void confirmProtocol(final Protocol protocol,
                                final ProtocolConfirmationCallback callback) {

        // Validation runs before any network work. Invalid data is reported through onInvalidData,
        // not onError, and no request is sent.
        if (!Validator.isProtocolDataValid(protocol)) {
            callback.onInvalidData();
            return;
        }

        final DataServiceGrpc.DataServiceStub dataServiceStub = NetworkManager.getDataServiceStub();

        ConfirmRequest confirmRequest = createConfirmRequest(protocol);
        dataServiceStub.confirm(confirmRequest, new CancelableNetworkCallback<ConfirmResponse>() {
            @Override
            public ManagedChannel getManagedChannel() {
                return (ManagedChannel) dataServiceStub.getChannel();
            }

            @Override
            public void onSuccess(ConfirmResponse confirmResponse) {
                StatementInfo statementInfo = confirmResponse.getStatementInfo();

                // A non-Ok status or an undefined payment status turns a transport-level success
                // into onError. The protocol is modified only when both checks pass.
                String errorMessageIfExists = getStatementInfoError(confirmResponse.getStatus(), statementInfo);
                if (errorMessageIfExists != null) {
                    callback.onError(errorMessageIfExists);
                    return;
                }

                // The Protocol passed in is changed in place and then saved, so the caller
                // receives that same instance carrying the server's data.
                mergeRemoteProtocolDateIntoLocalProtocol(protocol, statementInfo);
                updateProtocolInDatabase(protocol, callback);
            }

            @Override
            public void onError(String errorMessage) {
                callback.onError(errorMessage);
            }
        });
    }

    @Override
    public void initializePayment(Protocol protocol, final InitializePaymentCallback callback) {
        NetworkCallback<Boolean> networkCallback = new NetworkCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean isPaymentAvailable) {
                callback.onSuccess(isPaymentAvailable);
            }

            @Override
            public void onError(String errorMessage) {
                callback.onError(errorMessage);
            }
        };

        // Payment is started through the REST gateway rather than gRPC. It sends the id as a
        // decimal string and the refresh token saved by an earlier merge, and the Boolean result
        // is passed through unchanged.
        ApiGateway.initializePayment(
                Integer.toString(protocol.getId()),
                protocol.getRefreshPaymentUrlToken(),
                networkCallback);
    }

    private void loadProtocolDataFromServer(
            final Protocol protocol,
            final ProtocolGettingCallback callback) {

        // The local protocol id is sent as the statement id, so both sides identify a protocol by
        // the same number.
        CheckStatementRequest statementRequest = CheckStatementRequest.newBuilder()
                .setStatementId(protocol.getId())
                .build();

        final DataServiceGrpc.DataServiceStub dataServiceStub = NetworkManager.getDataServiceStub();

        dataServiceStub.checkStatement(statementRequest, new CancelableNetworkCallback<CheckStatementResponse>() {
            @Override
            public ManagedChannel getManagedChannel() {
                return (ManagedChannel) dataServiceStub.getChannel();
            }

            @Override
            public void onSuccess(CheckStatementResponse checkStatementResponse) {
                StatementInfo statementInfo = checkStatementResponse.getStatementInfo();

                String errorMessageIfExists = getStatementInfoError(checkStatementResponse.getStatus(), statementInfo);
                if (errorMessageIfExists != null) {
                    callback.onError(errorMessageIfExists);
                    return;
                }

                mergeRemoteProtocolDateIntoLocalProtocol(protocol, statementInfo);
                updateProtocolInDatabase(protocol, callback);
            }

            @Override
            public void onError(String errorMessage) {
                callback.onError(errorMessage);
            }
        });
    }

    @Override
    public void createProtocol(final ProtocolCreatingCallback callback) {
        final DataServiceGrpc.DataServiceStub dataServiceStub = NetworkManager.getDataServiceStub();

        StatementRequest statementRequest = createStatementRequest();
        // The server returns a statement id and an auth token, which are wrapped in
        // ProtocolInitialization. Nothing is written to the database here.
        dataServiceStub.start(statementRequest, new CancelableNetworkCallback<StatementResponse>() {
            @Override
            public io.grpc.ManagedChannel getManagedChannel() {
                return (ManagedChannel) dataServiceStub.getChannel();
            }

            @Override
            public void onSuccess(StatementResponse statementResponse) {
                ProtocolInitialization protocolInitialization = new ProtocolInitialization(
                        statementResponse.getStatementId(),
                        statementResponse.getAuthToken());

                callback.onSuccess(protocolInitialization);
            }

            @Override
            public void onError(String errorMessage) {
                callback.onError(errorMessage);
            }
        });
    }

    @Override
    public void removeProtocol(int protocolId, final SimpleCallback callback) {
        SimpleDatabaseCallback databaseCallback = new SimpleDatabaseCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onError(String errorMessage) {
                callback.onError(errorMessage);
            }
        };

        DatabaseApi.removeProtocol(protocolId, databaseCallback);
    }

    @Override
    public void checkPaymentAvailability(Protocol protocol,
                                         PaymentAvailabilityCheckingCallback callback) {

        String payDate = protocol.getPaidBeforeDate();
        // Payment counts as expired only when a date is present and its day is before today,
        // parsed as yyyy-MM-dd. A missing date, or a date equal to today, still reports
        // onPaymentAvailable.
        boolean isPayDateHasExpired = payDate != null && DateUtils.isDayEarlierThanToday(payDate, "yyyy-MM-dd");
        if (isPayDateHasExpired) {
            callback.onPayDateHasExpired();
            return;
        }

        callback.onPaymentAvailable();
    }

    /**
     * Returns null when the response is usable, or an error message otherwise. The server status
     * is checked first, so its message takes priority over the payment-status check.
     */
    private String getStatementInfoError(Status status, StatementInfo statementInfo) {
        if (status.getCode() != StatusCode.Ok) {
            return status.getMessage();
        }

        // сервер не вернул статус оплаты
        if (statementInfo.getPaymentStatus() == StatementInfo.PaymentStatus.Undefined) {
            return ResourcesUtils.getString(R.string.error_failed_to_get_protocol_payment_status);
        }

        return null;
    }

    /**
     * The payment URL, protocol URL and status are always overwritten. The other five fields are
     * replaced only when the wrapper reports a non-empty value, so blank server values keep the
     * local ones.
     */
    private void mergeRemoteProtocolDateIntoLocalProtocol(Protocol protocol, StatementInfo statementInfo) {
        StatementInfoWrapper statementInfoWrapper = new StatementInfoWrapper(statementInfo);

        protocol.setPaymentUrl(statementInfoWrapper.getPaymentUrl());
        protocol.setProtocolUrl(statementInfoWrapper.getProtocolUrl());
        protocol.setStatus(statementInfoWrapper.getProtocolStatus());

        if (!statementInfoWrapper.isPaidBeforeEmpty())
            protocol.setPaidBeforeDate(statementInfoWrapper.getPaidBefore());

        if (!statementInfoWrapper.isStoreBeforeEmpty())
            protocol.setStoreBeforeDate(statementInfoWrapper.getStoreBefore());

        if (!statementInfoWrapper.isDisputeSubjectEmpty())
            protocol.setDisputeSubject(statementInfoWrapper.getDisputeSubject());

        if (!statementInfoWrapper.isUserInfoEmpty())
            protocol.setUserInfo(statementInfoWrapper.getUserInfo());

        if (!statementInfoWrapper.isRefreshPaymentUrlTokenEmpty())
            protocol.setRefreshPaymentUrlToken(statementInfoWrapper.getRefreshPaymentUrlToken());
    }

    /**
     * The caller gets success only after the save succeeds. A save failure is reported as an error
     * even though the server data is already merged into the object.
     */
    private void updateProtocolInDatabase(
            final Protocol protocol,
            final ProtocolGettingCallback callback) {

        DatabaseApi.saveProtocol(protocol, new SimpleDatabaseCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess(protocol);
            }

            @Override
            public void onError(String errorMessage) {
                callback.onError(errorMessage);
            }
        });
    }

    /**
     * The dispute subject and user info are read without null checks, and protobuf setters reject
     * null strings. The protocol must therefore have both set, with a non-null name, phone and
     * email.
     */
    private ConfirmRequest createConfirmRequest(Protocol protocol) {
        int statementId = protocol.getId();
        int disputeSubjectId = protocol.getDisputeSubject().getId();
        ProtocolUserInfo userInfo = protocol.getUserInfo();
        String fullName = userInfo.getFullName();
        String phoneNumber = userInfo.getPhoneNumber();
        String email = userInfo.getEmail();

        ConfirmRequest confirmRequest = ConfirmRequest.newBuilder()
                .setStatementId(statementId)
                .setDisputeSubjectId(disputeSubjectId)
                .setName(fullName)
                .setPhone(phoneNumber)
                .setEmail(email)
                .build();

        return confirmRequest;
    }

    private void getPaidProtocolsAfterGettingUnpaidProtocols(
            final List<Protocol> unpaidProtocols,
            final ProtocolsGettingCallback callback) {

        BaseDatabaseCallback<List<Protocol>> databaseCallback = new BaseDatabaseCallback<List<Protocol>>() {
            @Override
            public void onSuccess(List<Protocol> paidProtocols) {
                callback.onSuccess(unpaidProtocols, paidProtocols);
            }

            @Override
            public void onError(String errorMessage) {
                callback.onError(errorMessage);
            }
        };

        DatabaseApi.getPaidProtocols(databaseCallback);
    }

    private StatementRequest createStatementRequest() {
        DeviceInfo deviceInfo = DeviceInfoUtils.getDeviceInfo();

        // Each string from DeviceInfo goes through getNonNullString because protobuf setters throw
        // on null. The numeric screen values are passed directly.
        StatementRequest.Device device = StatementRequest.Device.newBuilder()
                .setManufacturer(getNonNullString(deviceInfo.getManufacturer()))
                .setBrand(getNonNullString(deviceInfo.getBrand()))
                .setModel(getNonNullString(deviceInfo.getModel()))
                .setScreenWidth(deviceInfo.getScreenWidth())
                .setScreenHeight(deviceInfo.getScreenHeight())
                .setScreenSize(deviceInfo.getScreenSize())
                .build();

        // The app version code and version number are fixed values in this method, not read from
        // the installed package.
        StatementRequest.AppInfo appInfo = StatementRequest.AppInfo.newBuilder()
                .setVersionCode(String.valueOf(10))
                .setVersionNumber("1.1.6")
                .build();

        StatementRequest statementRequest = StatementRequest.newBuilder()
                .setDevice(device)
                .setSerial(getNonNullString(deviceInfo.getSerial()))
                .setAndroidId(getNonNullString(deviceInfo.getAndroidId()))
                .setAndroidApi(getNonNullString(deviceInfo.getAndroidApi()))
                .setOperatorName(getNonNullString(deviceInfo.getOperatorName()))
                .setPhoneNumber(getNonNullString(deviceInfo.getPhoneNumber()))
                .setImei(getNonNullString(deviceInfo.getImei()))
                .setMeid(getNonNullString(deviceInfo.getMeid()))
                .setApp(appInfo)
                .setIp(getNonNullString(deviceInfo.getIp()))
                .build();

        return statementRequest;
    }

    /**
     * Maps null to an empty string and returns any other string unchanged, for example null
     * becomes "".
     */
    private String getNonNullString(String string) {
        return string != null ? string : "";
    }
}
