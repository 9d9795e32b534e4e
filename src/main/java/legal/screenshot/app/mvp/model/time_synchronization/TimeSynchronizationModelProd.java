/*
 * Adapts a TimeSynchronizer to the TimeSynchronizationModel contract. synchronizeTime wraps the
 * caller's SimpleCallback in a TimeSynchronizationCallback. A success is forwarded unchanged, and
 * a failure becomes onError with a message loaded from string resources.
 */
package legal.screenshot.app.mvp.model.time_synchronization;

import legal.screenshot.app.R;
import legal.screenshot.app.mvp.model.base.SimpleCallback;
import legal.screenshot.app.utils.resources.ResourcesUtils;
import legal.screenshot.app.utils.time_synchronization.TimeSynchronizer;

public class TimeSynchronizationModelProd implements TimeSynchronizationModel {
    private TimeSynchronizer timeSynchronizer;

    public TimeSynchronizationModelProd() {
        timeSynchronizer = new TimeSynchronizer();
    }

    @Override
    public void synchronizeTime(final SimpleCallback callback) {
        TimeSynchronizer.TimeSynchronizationCallback timeSynchronizationCallback = new TimeSynchronizer.TimeSynchronizationCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onFailed() {
                // onFailed carries no detail, so every failure gives the caller the same localized
                // NTP synchronization error text.
                String errorMessage = ResourcesUtils.getString(R.string.description_ntp_synchronization_error);
                callback.onError(errorMessage);
            }
        };
        timeSynchronizer.synchronizeTime(timeSynchronizationCallback);
    }
}
