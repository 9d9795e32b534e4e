/*
 * Combines the error and typed success callbacks into one listener.
 */
package legal.screenshot.app.mvp.model.base;

public interface BaseCallback<T> extends ErrorCallback, SuccessCallback<T> {

    @Override
    void onError(String message);

    @Override
    void onSuccess(T data);
}
