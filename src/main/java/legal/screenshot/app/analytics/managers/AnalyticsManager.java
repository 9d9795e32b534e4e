/*
 * Starts AppMetrica, Firebase and Facebook analytics; run it before any event is sent, since the
 * Firebase and Facebook managers hold instances that only their init sets.
 */
package legal.screenshot.app.analytics.managers;

import android.app.Application;

import legal.screenshot.app.analytics.managers.app_metrica.AppMetricaManager;
import legal.screenshot.app.analytics.managers.facebook.FacebookManager;
import legal.screenshot.app.analytics.managers.firebase.FirebaseManager;

public class AnalyticsManager {
  public static void init(Application application) {
    AppMetricaManager.init(application);
    FirebaseManager.init(application);
    FacebookManager.init(application);
  }

}
