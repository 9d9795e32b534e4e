/*
 * Runs the screenshot widget inside a started, unbound foreground service. onCreate builds the
 * widget together with a close listener. Each onStartCommand first promotes the service to the
 * foreground with a low-priority notification and then passes the intent to the widget.
 * Configuration changes are forwarded to the widget, and onDestroy releases it. When the widget
 * reports it has closed, the service stops itself and opens the splash screen.
 */
package legal.screenshot.app.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import legal.screenshot.app.R;
import legal.screenshot.app.ui.activity.SplashScreenActivity;
import legal.screenshot.app.utils.screenshot_maker.ScreenshotMakerWidget;

/**
 * Сервис для реализации создания скриншота.
 */

public class ScreenshotMakerService
        extends Service {

    /**
     * The same id is used on every start, so repeated startForeground calls update one
     * notification instead of posting another.
     */
    private static final int SCREEN_CAPTURE_NOTIFICATION_ID = 1;

    private ScreenshotMakerWidget screenshotMakerWidget;

    @Override
    public void onCreate() {
        super.onCreate();
        initScreenshotMakerWidget();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Runs before the intent check so the service goes to the foreground on every start,
        // including a sticky restart.
        startForeground();

        // A restart under START_STICKY can deliver a null intent; in that case the widget gets no
        // new data.
        if (intent != null) {
            screenshotMakerWidget.initData(intent);
        }

        // START_STICKY asks the system to recreate the service if it is killed while started.
        return START_STICKY;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The widget can be null here because onDestroy clears the field.
        if (screenshotMakerWidget!=null) {
            screenshotMakerWidget.onConfigurationChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (screenshotMakerWidget != null) {
            screenshotMakerWidget.destroy();
        }
        screenshotMakerWidget = null;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported, so the service is used only through startService and
        // stopService.
        return null;
    }

    private void startForeground() {
        String notificationChannelId = getString(R.string.notification_channel_screen_capture_id);

        // Notification channels exist only from Android O; on older versions the channel id given
        // to the builder is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createScreenCaptureNotificationChannel(notificationChannelId);
        }

        Notification notification = new NotificationCompat.Builder(this, notificationChannelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .build();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Android Q the media-projection type is passed, which the platform expects from
            // a foreground service that captures the screen.
            startForeground(SCREEN_CAPTURE_NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
        } else {
            startForeground(SCREEN_CAPTURE_NOTIFICATION_ID, notification);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createScreenCaptureNotificationChannel(String channelId) {
        String channelName = getString(R.string.notification_channel_screen_capture_name);

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Without a NotificationManager the method returns without creating the channel.
        if (notificationManager == null) {
            return;
        }
        // Creating a channel whose id already exists does not add a second one, so calling this on
        // every start keeps a single channel.
        notificationManager.createNotificationChannel(
                new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW));
    }

    private void initScreenshotMakerWidget() {
        ScreenshotMakerWidget.ScreenshotMakerWidgetEventListener screenshotMakerWidgetEventListener =
                new ScreenshotMakerWidget.ScreenshotMakerWidgetEventListener() {

                    @Override
                    public void onWidgetClose(long protocolId) {
                        // The service stops before the app is opened; the protocolId from the
                        // widget is not passed on.
                        stopSelf();
                        launchApplication();
                    }
                };

        screenshotMakerWidget = new ScreenshotMakerWidget(this, screenshotMakerWidgetEventListener);
    }

    private void launchApplication() {
        Intent intent = new Intent(this, SplashScreenActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a service, because a
        // service has no task of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
