/*
 * Receives a database failure as a message string rather than as an exception.
 */
package legal.screenshot.app.data.database.callbacks;

public interface ErrorDatabaseCallback {
    void onError(String errorMsg);
}
