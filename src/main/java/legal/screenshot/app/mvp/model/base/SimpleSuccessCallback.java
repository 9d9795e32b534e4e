/*
 * Success signal that carries no result data.
 */
package legal.screenshot.app.mvp.model.base;

public interface SimpleSuccessCallback {

    void onSuccess();
}
