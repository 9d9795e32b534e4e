/*
 * Stores the application context statically when the process starts, then initializes the database
 * API and the analytics manager with this application.
 */
package legal.screenshot.app.application;

import android.app.Application;
import android.content.Context;

import legal.screenshot.app.analytics.managers.AnalyticsManager;
import legal.screenshot.app.data.database.DatabaseApi;

/**
 * Класс приложения.
 */

public class App
        extends Application {

    /**
     * Set in onCreate, so getContext returns null if it is called before then.
     */
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();

        DatabaseApi.initDatabaseApi(this);
        AnalyticsManager.init(this);
    }
}
