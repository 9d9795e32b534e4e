/*
 * Adapts a Retrofit callback into success and error hooks that can be overridden. onResponse sends
 * 2xx responses to onSuccess with the body and HTTP code. Other responses go through handleError
 * to onError with the default server-error text and the HTTP code. onFailure prints the stack
 * trace, ignores canceled calls, and passes the translated message with a null code. Each
 * two-argument hook forwards to its one-argument form, so a subclass can override whichever one it
 * needs.
 */
package legal.screenshot.app.data.network.rest.callbacks;

import legal.screenshot.app.data.network.rest.errors.NetworkErrors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class NetworkCallback<T> implements Callback<T> {

    @Override
    public void onResponse(final Call<T> call, final Response<T> response) {
        if (response.isSuccessful()) {
            onSuccess(response.body(), response.code());
        } else {
            handleError(response);
        }

    }

    @Override
    public void onFailure(final Call<T> call, final Throwable throwable) {
        throwable.printStackTrace();
        // A canceled call still has its stack trace printed above, but no error hook fires for it.
        if (call.isCanceled()) {
            return;
        }
        final String errorMessage = NetworkErrors.translateThrowable(throwable);
        if (errorMessage != null) {
            onError(errorMessage, null);
        }
    }

    public void handleError(final Response<T> response) {
        if (response == null) {
            return;
        }

        onDefaultError(response);
    }

    public void onSuccess(final T data) {

    }

    public void onSuccess(final T data, final int code) {
        onSuccess(data);
    }

    public void onError(final String errorMessage) {
    }

    public void onError(final String errorMessage, final Integer errorCode) {
        onError(errorMessage);
    }

    private void onDefaultError(final Response<T> response) {
        onError(NetworkErrors.defaultError(), response.code());
    }

}
