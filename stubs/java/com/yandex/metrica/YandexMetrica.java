// Stand-in for YandexMetrica of the AppMetrica SDK (com.yandex.metrica), which no registry serves: only the members
// the app uses. There is no analytics server here: what is reported goes to the log (tag AppMetrica).
package com.yandex.metrica;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.Map;

/**
 * Analytics reporting: events are logged once the library is activated; before that they are dropped with a
 * warning. With activity tracking on, every activity resume and pause is logged too.
 */
public final class YandexMetrica {

    private static final String TAG = "AppMetrica";

    private static volatile boolean activated;

    private YandexMetrica() {}

    public static void activate(Context context, YandexMetricaConfig config) {
        activated = true;
        Log.i(TAG, "Activated for " + context.getPackageName() + " with API key " + config.apiKey);
    }

    public static void enableActivityAutoTracking(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                report("Activity resumed: " + activity.getClass().getName());
            }

            @Override
            public void onActivityPaused(Activity activity) {
                report("Activity paused: " + activity.getClass().getName());
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

            @Override
            public void onActivityStarted(Activity activity) {}

            @Override
            public void onActivityStopped(Activity activity) {}

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

            @Override
            public void onActivityDestroyed(Activity activity) {}
        });
    }

    public static void reportEvent(String eventName) {
        report("Event: " + eventName);
    }

    public static void reportEvent(String eventName, Map<String, Object> attributes) {
        report("Event: " + eventName + " " + attributes);
    }

    private static void report(String message) {
        if (activated) {
            Log.i(TAG, message);
        } else {
            Log.w(TAG, "Not activated, dropped: " + message);
        }
    }
}
