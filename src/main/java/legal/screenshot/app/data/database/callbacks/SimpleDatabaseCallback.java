/*
 * Callback for operations that return no result and report only completion.
 */
package legal.screenshot.app.data.database.callbacks;

public interface SimpleDatabaseCallback extends BaseDatabaseCallback<Void> {

    /**
     * Bridges the generic onSuccess(Void) to the no-argument form, so implementers need only write
     * onSuccess().
     */
    default void onSuccess(Void ignored) {
        onSuccess();
    }

    void onSuccess();
}
