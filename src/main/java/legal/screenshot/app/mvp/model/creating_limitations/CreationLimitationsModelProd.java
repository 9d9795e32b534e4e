/*
 * Fetches creation limits from the server through the asynchronous gRPC data service stub and
 * reports them through the caller's callback. Screenshot and photo limits are converted to
 * seconds, cached in CreationLimitationsSharedPreferences, and then returned. Video limits are
 * turned into a duration by VideoDurationCalculator and returned without caching.
 * startTimerForCreationLimitation reads the cached maximum time, so it depends on a successful
 * getProtocolCreatingLimitations having stored it first.
 */
package legal.screenshot.app.mvp.model.creating_limitations;

import io.grpc.ManagedChannel;

import java.util.concurrent.TimeUnit;

import legal.screenshot.app.DataServiceGrpc;
import legal.screenshot.app.Empty;
import legal.screenshot.app.SessionLimitationsRequest;
import legal.screenshot.app.SessionLimitationsResponse;
import legal.screenshot.app.SessionType;
import legal.screenshot.app.VideoSessionLimitationsResponse;
import legal.screenshot.app.data.constants.entities.ContentType;
import legal.screenshot.app.data.entities.ProtocolCreationLimitations;
import legal.screenshot.app.data.entities.VideoLimitations;
import legal.screenshot.app.data.network.grpc.NetworkManager;
import legal.screenshot.app.data.network.grpc.callback.CancelableNetworkCallback;
import legal.screenshot.app.utils.DateUtils;
import legal.screenshot.app.utils.shared_preferences.CreationLimitationsSharedPreferences;

public class CreationLimitationsModelProd implements CreationLimitationsModel {

    @SuppressWarnings("ConstantConditions")
    @Override
    public void getProtocolCreatingLimitations(int contentType,
                                               CreatingLimitationsGettingCallback callback) {
        // A stub is fetched on each call, and the anonymous callback captures it so it can report
        // that stub's channel.
        DataServiceGrpc.DataServiceStub dataServiceStub = NetworkManager.getDataServiceStub();
        CancelableNetworkCallback<SessionLimitationsResponse> networkCallback =
                new CancelableNetworkCallback<SessionLimitationsResponse>() {
                    // Supplies the channel that carries this request to CancelableNetworkCallback;
                    // the cast assumes the stub was built on a ManagedChannel.
                    @Override
                    public ManagedChannel getManagedChannel() {
                        return (ManagedChannel) dataServiceStub.getChannel();
                    }

                    @Override
                    public void onSuccess(SessionLimitationsResponse response) {
                        // The limits are cached before the caller is told of success.
                        onSessionLimitationsResponseReceive(response, callback);
                    }

                    @Override
                    public void onError(String message) {
                        // Network error messages reach the caller unchanged.
                        callback.onError(message);
                    }
                };

        // Any contentType other than ContentType.SCREENSHOTS, including unknown values, asks for
        // Photo limits.
        SessionType sessionType = contentType == ContentType.SCREENSHOTS ?
                SessionType.Screenshot : SessionType.Photo;

        SessionLimitationsRequest request = SessionLimitationsRequest.newBuilder()
                .setSessionType(sessionType)
                .build();
        // The call is asynchronous: this method returns before either callback method runs.
        dataServiceStub.getSessionLimitations(request, networkCallback);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void getVideoLimitations(VideoLimitationsGettingCallback callback) {
        DataServiceGrpc.DataServiceStub dataServiceStub = NetworkManager.getDataServiceStub();
        CancelableNetworkCallback<VideoSessionLimitationsResponse> networkCallback =
                new CancelableNetworkCallback<VideoSessionLimitationsResponse>() {
                    @Override
                    public ManagedChannel getManagedChannel() {
                        return (ManagedChannel) dataServiceStub.getChannel();
                    }

                    @Override
                    public void onSuccess(VideoSessionLimitationsResponse response) {
                        Long durationInSeconds = VideoDurationCalculator.calculateDurationInSeconds(response);
                        // Only the duration is filled in; the other two fields are always null
                        // from this model.
                        VideoLimitations dto = new VideoLimitations(null, null, durationInSeconds);
                        callback.onSuccess(dto);
                    }

                    @Override
                    public void onError(String message) {
                        callback.onError(message);
                    }
                };

        // The video limits request carries no parameters.
        dataServiceStub.getVideoSessionLimitations(Empty.newBuilder().build(), networkCallback);
    }

    @Override
    public void startTimerForCreationLimitation() {
        CreationLimitationsSharedPreferences preferences = new CreationLimitationsSharedPreferences();
        // A value in seconds stored by onSessionLimitationsResponseReceive; 900 makes the expiry
        // fifteen minutes from now.
        int maxTimeForCreation = preferences.getMaxTimeForCreation();
        String currentTimePlusTimeInUTC = DateUtils.getCurrentTimePlusTimeInUTC(maxTimeForCreation);
        // Overwrites any earlier expiry, so each call restarts the creation window.
        preferences.saveExpirationTime(currentTimePlusTimeInUTC);
    }

    private void onSessionLimitationsResponseReceive(SessionLimitationsResponse response, CreatingLimitationsGettingCallback callback) {
        int photosCount = response.getMaxImageCount();
        int timeIntervalInMinutes = response.getTimeout();
        // The server sends minutes; a timeout of 15 becomes 900 seconds here.
        int timeIntervalInSeconds = (int) TimeUnit.MINUTES.toSeconds(timeIntervalInMinutes);

        CreationLimitationsSharedPreferences preferences = new CreationLimitationsSharedPreferences();
        // Both values are saved before onSuccess, so a caller that starts the timer from inside
        // the callback reads the limits just received.
        preferences.saveMaxImageCount(photosCount);
        preferences.saveMaxTimeForCreation(timeIntervalInSeconds);

        ProtocolCreationLimitations creationLimitations = new ProtocolCreationLimitations(photosCount, timeIntervalInSeconds);
        callback.onSuccess(creationLimitations);
    }
}
