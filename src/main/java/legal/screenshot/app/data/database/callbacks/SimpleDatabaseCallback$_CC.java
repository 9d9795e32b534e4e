/*
 * Static helpers that reduce a SimpleDatabaseCallback's result-carrying onSuccess to its
 * no-argument onSuccess, discarding the Void result.
 */
package legal.screenshot.app.data.database.callbacks;

public final /* synthetic */ class SimpleDatabaseCallback$_CC {
    /**
     * A non-null argument that is not a Void fails the cast with a ClassCastException before
     * reaching onSuccess().
     */
    public static void $default$onSuccess(SimpleDatabaseCallback $this, Object result) {
        $this.onSuccess((Void) result);
    }

    public static void $default$onSuccess(SimpleDatabaseCallback $this, Void ignored) {
        $this.onSuccess();
    }
}
