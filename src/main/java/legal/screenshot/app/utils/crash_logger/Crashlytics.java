/*
 * Thin static wrapper that records a caught throwable as a non-fatal report in Firebase
 * Crashlytics.
 */
package legal.screenshot.app.utils.crash_logger;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class Crashlytics {

  private Crashlytics() { }

  public static void logException(Throwable throwable) {
    FirebaseCrashlytics.getInstance().recordException(throwable);
  }

}
