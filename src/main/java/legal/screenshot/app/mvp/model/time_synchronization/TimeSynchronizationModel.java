/*
 * Asynchronous time synchronization contract that reports success or failure through a
 * SimpleCallback.
 */
package legal.screenshot.app.mvp.model.time_synchronization;

import legal.screenshot.app.mvp.model.base.SimpleCallback;

public interface TimeSynchronizationModel {
    void synchronizeTime(SimpleCallback callback);
}
