/*
 * Combines the no-data success callback with the error callback.
 */
package legal.screenshot.app.mvp.model.base;

public interface SimpleCallback extends SimpleSuccessCallback, ErrorCallback {

    @Override
    void onError(String message);

    @Override
    void onSuccess();
}
