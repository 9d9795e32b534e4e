/*
 * Bridges a gRPC StreamObserver to the main thread. It keeps the latest response, and on
 * completion or error it posts onSuccess or onError(String) to the main looper, where UI code can
 * run.
 */
package legal.screenshot.app.data.network.grpc.callback;

import android.os.Handler;
import android.os.Looper;

import io.grpc.stub.StreamObserver;

import legal.screenshot.app.utils.crash_logger.Crashlytics;
import legal.screenshot.app.utils.network.NetworkErrorMessageUtils;

public abstract class NetworkCallback<T> implements StreamObserver<T> {

    private T responseValue;

    @Override
    public void onNext(T response) {
        // Each onNext overwrites the previous value, so only the final message reaches onSuccess;
        // if none arrived, onSuccess gets null.
        responseValue = response;
    }

    @Override
    public void onError(final Throwable throwable) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Crashlytics.logException(throwable);
                onError(NetworkErrorMessageUtils.getErrorMessage(throwable));
            }
        });
    }

    @Override
    public void onCompleted() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onSuccess(responseValue);
            }
        });
    }

    private void runOnUiThread(Runnable runnable) {
        // A new Handler on the main looper is made for each post.
        new Handler(Looper.getMainLooper()) {
        }.post(runnable);
    }

    public abstract void onSuccess(T response);

    public abstract void onError(String message);
}
