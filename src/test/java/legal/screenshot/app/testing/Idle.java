package legal.screenshot.app.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/**
 * Runs the main looper until a condition holds: the app's network, database and time callbacks come from other
 * threads and are posted to the main looper.
 */
public final class Idle {

    private Idle() {
    }

    /**
     * Waits at most 20 s, which covers a network round trip or a database write and its callback.
     */
    public static void until(BooleanSupplier condition) {
        until(condition, 20_000);
    }

    /**
     * The looper is idled before every check, so the condition is always checked once, even with a
     * zero timeout. The test fails only after the deadline has passed.
     */
    public static void until(BooleanSupplier condition, long millis) {
        long deadline = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("condition not met in " + millis + " ms");
            }
            try {
                // The pause gives other threads time to post their callbacks.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
