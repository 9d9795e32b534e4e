/*
 * Receives a failure described only by a message string.
 */
package legal.screenshot.app.mvp.model.base;

public interface ErrorCallback {

    void onError(String message);
}
