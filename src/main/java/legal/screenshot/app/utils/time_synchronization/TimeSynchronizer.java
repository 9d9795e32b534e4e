/*
 * Obtains network time through TrueTime by trying NTP hosts from a resource array, in order, on a
 * single background thread, and reports the result on the main thread. synchronizeTime stores the
 * callback and starts a fresh executor. The executor's task blocks in TrueTime initialization,
 * then checks once per second until TrueTime reports initialized or the executor is shut down. The
 * executorService and synchronizationCallback fields are read and written from both the caller's
 * thread and the worker thread.
 */
package legal.screenshot.app.utils.time_synchronization;

import android.os.Handler;
import android.os.Looper;

import com.instacart.library.truetime.TrueTime;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import legal.screenshot.app.R;
import legal.screenshot.app.application.App;

public final class TimeSynchronizer {

    private static final int CHECKING_INITIALIZATION_DELAY_IN_MILLIS = 1000;
    private static final int CONNECTION_TIMEOUT_IN_MILLIS = 30_000;

    private ExecutorService executorService;
    private TimeSynchronizationCallback synchronizationCallback;


    public void synchronizeTime(TimeSynchronizationCallback synchronizationCallback) {
        if (TrueTime.isInitialized()) {
            // When TrueTime is already initialized, onSuccess runs at once on the caller's thread
            // instead of being posted to the main thread.
            synchronizationCallback.onSuccess();
            return;
        }
        this.synchronizationCallback = synchronizationCallback;
        startSynchronization();
    }

    private void startSynchronization() {
        // Shuts down any earlier executor, interrupting its thread, before creating a new one.
        cancelSynchronization();
        executorService = Executors.newSingleThreadExecutor();
        executorService.submit(this::onSynchronizationStart);
    }

    private void cancelSynchronization() {
        if (executorService == null) return;

        executorService.shutdownNow();
        executorService = null;
    }

    private void onSynchronizationStart() {
        initTrueTime(getDefaultNTPServers());
        startCheckingSuccessfulSynchronization();
    }

    private void initTrueTime(Queue<String> ntpServers) {
        // Reached once every host has failed with IOException.
        if (ntpServers.isEmpty()) {
            cancelSynchronization();
            sendFailedSynchronizationMessage();
            return;
        }
        String ntpServer = ntpServers.poll();
        try {
            // Blocks this worker thread; each host attempt uses the 30_000 ms connection timeout.
            TrueTime.build()
                    .withNtpHost(ntpServer)
                    .withLoggingEnabled(true)
                    .withConnectionTimeout(CONNECTION_TIMEOUT_IN_MILLIS)
                    .initialize();
        } catch (IOException e) {
            e.printStackTrace();
            // Recursion depth is bounded by the number of configured servers.
            initTrueTime(ntpServers);
        }
    }

    private void startCheckingSuccessfulSynchronization() {
        // Reads the current executorService field on each pass. An interrupted sleep only prints
        // its trace, and the loop continues until shutdown.
        while (!executorService.isShutdown()) {
            if (TrueTime.isInitialized()) {
                sendSuccessfulSynchronizationMessage();
                return;
            }
            try {
                Thread.sleep(CHECKING_INITIALIZATION_DELAY_IN_MILLIS);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    private void sendFailedSynchronizationMessage() {
        cancelSynchronization();
        runOnUIThread(synchronizationCallback::onFailed);
    }

    private void sendSuccessfulSynchronizationMessage() {
        cancelSynchronization();
        runOnUIThread(synchronizationCallback::onSuccess);
    }

    private void runOnUIThread(Runnable runnable) {
        // Posting to the main looper makes onSuccess and onFailed run on the UI thread.
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private Queue<String> getDefaultNTPServers() {
        List<String> ntpServers = Arrays.asList(
                App.getContext().getResources().getStringArray(R.array.settings_ntp_hosts)
        );
        // ArrayDeque lets initTrueTime poll hosts in resource order, removing each one as it is
        // tried.
        return new ArrayDeque<>(ntpServers);
    }


    public interface TimeSynchronizationCallback {

        void onSuccess();
        void onFailed();

    }

}
