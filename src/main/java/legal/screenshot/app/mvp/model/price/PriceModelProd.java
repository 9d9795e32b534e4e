/*
 * Gets the price of a protocol in two asynchronous steps. It first loads the protocol draft by id
 * through ProtocolDraftModelProd. It then builds a PriceRequest from the draft's image count,
 * content type and app package name, and sends it through the gRPC DataService stub. Errors from
 * either step go to the caller's onError, and a successful reply is mapped to a Price. The
 * priceObserver field is shared across calls, so each new request first shuts down the channel of
 * the previous one.
 */
package legal.screenshot.app.mvp.model.price;

import io.grpc.ManagedChannel;

import legal.screenshot.app.DataServiceGrpc;
import legal.screenshot.app.PriceRequest;
import legal.screenshot.app.PriceResponse;
import legal.screenshot.app.SessionType;
import legal.screenshot.app.data.constants.entities.ContentType;
import legal.screenshot.app.data.entities.Price;
import legal.screenshot.app.data.entities.ProtocolAppInfo;
import legal.screenshot.app.data.entities.draft.ProtocolDraft;
import legal.screenshot.app.data.network.grpc.NetworkManager;
import legal.screenshot.app.data.network.grpc.callback.CancelableNetworkCallback;
import legal.screenshot.app.mvp.model.draft.ProtocolDraftModel;
import legal.screenshot.app.mvp.model.draft.ProtocolDraftModelProd;

public class PriceModelProd implements PriceModel {
    // храним ссылку на коллбек последнего запроса,
    // чтобы при новом запросе делать шатдаун канала предыдущего
    private CancelableNetworkCallback<PriceResponse> priceObserver;

    @Override
    public void getPrice(long protocolId, final PriceGettingCallback callback) {
        // A fresh draft model is created on every call, so this class keeps no draft state between
        // requests.
        ProtocolDraftModel protocolDraftModel = new ProtocolDraftModelProd();
        protocolDraftModel.getProtocolDraft(protocolId, new ProtocolDraftModel.ProtocolDraftGettingCallback() {
            @Override
            public void onSuccess(ProtocolDraft protocolDraft) {
                onProtocolDraftReceiveForGettingPrice(protocolDraft, callback);
            }

            @Override
            public void onError(String errorMessage) {
                callback.onError(errorMessage);
            }
        });
    }

    private void onProtocolDraftReceiveForGettingPrice(
            ProtocolDraft protocolDraft,
            final PriceGettingCallback callback) {

        // With no draft the caller's error callback is invoked, so a caller waiting on it still
        // gets a reply.
        if (protocolDraft == null) {
            // черновика нет — запрос цены не выполняем
            callback.onError("Protocol draft not found");
            return;
        }

        // Clearing the field right after shutdown means the field only ever refers to the observer
        // of the request currently in flight.
        if (priceObserver != null) {
            priceObserver.shutdownChannel();
            priceObserver = null;
        }

        PriceRequest priceRequest = createPriceRequest(protocolDraft);
        DataServiceGrpc.DataServiceStub serviceStub = NetworkManager.getDataServiceStub();
        // The assignment inside the argument stores the new observer before the call starts, so
        // the next getPrice can find it and shut its channel down.
        serviceStub.getPrice(priceRequest, priceObserver = new CancelableNetworkCallback<PriceResponse>() {
            @Override
            public ManagedChannel getManagedChannel() {
                // The cast succeeds only if the stub was built over a ManagedChannel; otherwise it
                // throws ClassCastException when the channel is requested.
                return (ManagedChannel) serviceStub.getChannel();
            }

            @Override
            public void onSuccess(PriceResponse priceResponse) {
                // The server's price and currency string are copied into Price unchanged, with no
                // conversion or rounding.
                long price = priceResponse.getPrice();
                String currency = priceResponse.getCurrency();
                Price result = new Price(price, currency);
                callback.onSuccess(result);
            }

            @Override
            public void onError(String errorMessage) {
                callback.onError(errorMessage);
            }
        });
    }

    private PriceRequest createPriceRequest(ProtocolDraft protocolDraft) {
        // The page count is the number of images in the draft, so a draft with 3 images is sent
        // with imageCount 3.
        int countPagesInProtocol = protocolDraft.getImages().size();

        // Every content type other than PHOTOS is priced as a Screenshot session.
        SessionType sessionType = protocolDraft.getContentType() == ContentType.PHOTOS
                ? SessionType.Photo
                : SessionType.Screenshot;

        // The currency is always requested as "RUB", whatever the draft contains.
        PriceRequest.Builder priceRequestBuilder = PriceRequest.newBuilder()
                .setSessionType(sessionType)
                .setCurrency("RUB")
                .setImageCount(countPagesInProtocol);

        // The package name is set only when both the app info and its package name are non-null,
        // because protobuf string setters throw on null. Without it, the field stays at the
        // protobuf default.
        ProtocolAppInfo appInfo = protocolDraft.getAppInfo();
        if (appInfo != null) {
            String packageName = appInfo.getPackageName();

            if (packageName != null) {
                priceRequestBuilder.setAppPackageName(packageName);
            }
        }

        return priceRequestBuilder.build();
    }
}
