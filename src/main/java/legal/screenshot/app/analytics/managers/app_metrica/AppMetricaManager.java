/*
 * Wraps the AppMetrica library. init activates it with an API key and turns on automatic activity
 * tracking, and the two sendEvent overloads report an event with or without a parameter map.
 */
package legal.screenshot.app.analytics.managers.app_metrica;

import android.app.Application;

import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

import java.util.Map;

public class AppMetricaManager {
  public static void init(Application application) {
    YandexMetrica.activate(
            application,
            YandexMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY").build()
    );
    // Runs after activate, so tracking is switched on for a library that is already configured.
    YandexMetrica.enableActivityAutoTracking(application);
  }

  public static void sendEvent(String eventName, Map<String, Object> eventParams) {
    YandexMetrica.reportEvent(eventName, eventParams);
  }

  public static void sendEvent(String eventName) {
    YandexMetrica.reportEvent(eventName);
  }

}
