/*
 * Combines the success and error callbacks into a single callback type for database operations.
 */
package legal.screenshot.app.data.database.callbacks;

public interface BaseDatabaseCallback<T> extends SuccessDatabaseCallback<T>, ErrorDatabaseCallback {

}
