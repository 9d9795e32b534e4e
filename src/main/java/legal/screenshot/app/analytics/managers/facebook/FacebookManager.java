/*
 * Wraps the Facebook SDK. init sets the app id, initializes the SDK and creates the shared logger,
 * and sendEvent logs through that logger with or without a parameter Bundle.
 */
package legal.screenshot.app.analytics.managers.facebook;

import android.app.Application;
import android.os.Bundle;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;

public class FacebookManager {
  /**
   * Set only by init; calling either sendEvent before init finds it null and throws
   * NullPointerException.
   */
  private static AppEventsLogger logger;

  public static void init(Application application) {
    FacebookSdk.setApplicationId("YOUR_FACEBOOK_APP_ID");
    FacebookSdk.sdkInitialize(application);
    logger = AppEventsLogger
            .newLogger(application);
  }

  public static void sendEvent(String eventName, Bundle eventParameters) {
    logger.logEvent(eventName, eventParameters);
  }

  public static void sendEvent(String eventName) {
    logger.logEvent(eventName);
  }

}
