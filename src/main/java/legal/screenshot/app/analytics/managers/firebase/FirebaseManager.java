/*
 * Holds the Firebase Analytics instance obtained in init and logs named events through it.
 */
package legal.screenshot.app.analytics.managers.firebase;

import android.app.Application;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class FirebaseManager {
  /**
   * Null until init runs; until then either sendEvent throws NullPointerException.
   */
  private static FirebaseAnalytics firebaseAnalytics;

  public static void init(Application application) {
    firebaseAnalytics = FirebaseAnalytics.getInstance(application);
  }

  public static void sendEvent(String eventName, Bundle bundle) {
    firebaseAnalytics.logEvent(eventName, bundle);
  }

  public static void sendEvent(String eventName) {
    // Passes a null Bundle, so the event is logged with no parameters.
    firebaseAnalytics.logEvent(eventName, null);
  }
}
