/*
 * Receives the single typed result of a successful operation.
 */
package legal.screenshot.app.mvp.model.base;

public interface SuccessCallback<T> {

    void onSuccess(T data);
}
