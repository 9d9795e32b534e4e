/*
 * Receives the result of a completed database operation, typed by T.
 */
package legal.screenshot.app.data.database.callbacks;

public interface SuccessDatabaseCallback<T> {
    void onSuccess(T result);
}
