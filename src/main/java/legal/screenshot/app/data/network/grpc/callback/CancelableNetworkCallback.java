/*
 * Adds channel ownership to NetworkCallback: the channel is shut down before a result is
 * delivered, and once it is shut down no further result reaches the subclass.
 */
package legal.screenshot.app.data.network.grpc.callback;

import io.grpc.ManagedChannel;

public abstract class CancelableNetworkCallback<T> extends NetworkCallback<T> {

    @Override
    public void onError(Throwable t) {
        // This guard also drops the error the stub raises after shutdownChannel cancels the call.
        if (getManagedChannel().isShutdown()) return;

        shutdownChannel();
        super.onError(t);
    }

    @Override
    public void onCompleted() {
        if (getManagedChannel().isShutdown()) return;

        shutdownChannel();
        super.onCompleted();
    }

    public void shutdownChannel() {
        if (getManagedChannel().isShutdown()) return;

        try {
            getManagedChannel().shutdownNow();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public abstract ManagedChannel getManagedChannel();
}
