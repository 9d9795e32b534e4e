/*
 * Polls UsageStatsManager to track which app most recently moved to the foreground and reports
 * changes to a listener on the main thread. start creates the main-thread Handler and a one-thread
 * scheduler and runs the first check on the calling thread. Each check then schedules the next one
 * 500 ms later on the scheduler thread. currentActiveAppPackageName is shared between those checks
 * and getCurrentActiveApplication. When the usage stats permission is missing, the listener is
 * told and no further check is scheduled, so start must be called again to resume polling.
 */
package legal.screenshot.app.utils.application_detector;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import legal.screenshot.app.utils.permissions.PermissionsUtils;

public class ActiveApplicationDetector {

  /**
   * Delay in milliseconds between polls.
   */
  @SuppressWarnings("MagicNumber")
  private static final int DEFAULT_TIME_OUT_APP_DETECTION = 500;

  private final UsageStatsManager usageStatsManager;
  private final ApplicationDetectionListener detectionListener;

  private ScheduledExecutorService executorService;
  private Handler uiHandler;
  /**
   * Last detected package; null until one is found, so the first non-null result is always
   * reported as a change.
   */
  private String currentActiveAppPackageName;

  public ActiveApplicationDetector(Context applicationContext,
                                   ApplicationDetectionListener listener) {
    this.usageStatsManager = (UsageStatsManager) applicationContext.getSystemService(
        Context.USAGE_STATS_SERVICE);
    this.detectionListener = listener;
  }

  /**
   * uiHandler must exist before detectActiveApplication runs, because that method posts listener
   * callbacks through it.
   */
  public void start() {
    uiHandler = new Handler(Looper.getMainLooper());
    initExecutorService();
    detectActiveApplication();
  }

  /**
   * shutdownNow cancels the pending scheduled check, which ends the polling chain.
   */
  public void stop() {
    if (executorService != null) {
      executorService.shutdownNow();
    }
    executorService = null;
    uiHandler = null;
  }

  /**
   * Queries synchronously on the caller's thread and updates the cached name without notifying the
   * listener, so the next poll will not report this name as a change.
   */
  public String getCurrentActiveApplication() {
    if (needRequestUsageStatsPermission()) {
      sendNeedRequestUsageStatsPermissionEventToUIThread();
      return null;
    }
    currentActiveAppPackageName = getActiveAppPackageName();
    return currentActiveAppPackageName;
  }

  private void initExecutorService() {
    executorService = new ScheduledThreadPoolExecutor(1);
  }

  private void detectActiveApplication() {
    if (needRequestUsageStatsPermission()) {
      sendNeedRequestUsageStatsPermissionEventToUIThread();
      return;
    }
    String packageName = getActiveAppPackageName();
    // Objects.equals handles null on either side, so a null result after a non-null one is also
    // reported.
    if (!Objects.equals(packageName, currentActiveAppPackageName)) {
      currentActiveAppPackageName = packageName;
      sendActiveAppChangeEventToUIThread(currentActiveAppPackageName);
    }

    scheduleNextDetection();
  }

  private boolean needRequestUsageStatsPermission() {
    return !PermissionsUtils.isUsageStatsPermissionGranted();
  }

  private void scheduleNextDetection() {
    Runnable detectApp = new Runnable() {
      @Override
      public void run() {
        detectActiveApplication();
      }
    };

    executorService.schedule(detectApp, DEFAULT_TIME_OUT_APP_DETECTION, TimeUnit.MILLISECONDS);
  }

  /**
   * Looks back one minute first and widens to one hour only when that window has no foreground
   * event. Returns null if neither window has one.
   */
  private String getActiveAppPackageName() {
    String result = findActiveAppInLastTime(TimeFrame.DEFAULT);
    if (result != null) {
      return result;
    }
    return findActiveAppInLastTime(TimeFrame.EXTENDED);
  }

  private String findActiveAppInLastTime(long timeFrame) {
    long currentTime = System.currentTimeMillis();
    UsageEvents usageEvents = usageStatsManager.queryEvents(
        currentTime - timeFrame, currentTime);
    UsageEvents.Event currentEvent = new UsageEvents.Event();
    String lastPackageName = null;

    // The last MOVE_TO_FOREGROUND event in iteration order wins, and one Event object is reused
    // for every read.
    while (usageEvents.hasNextEvent()) {
      usageEvents.getNextEvent(currentEvent);
      if (currentEvent.getEventType() == UsageEvents.Event.MOVE_TO_FOREGROUND) {
        lastPackageName = currentEvent.getPackageName();
      }
    }

    return lastPackageName;
  }

  private void sendActiveAppChangeEventToUIThread(String newAppPackageName) {
    uiHandler.post(new Runnable() {
      @Override
      public void run() {
        detectionListener.onApplicationChange(newAppPackageName);
      }
    });
  }

  private void sendNeedRequestUsageStatsPermissionEventToUIThread() {
    uiHandler.post(new Runnable() {
      @Override
      public void run() {
        detectionListener.onUsageStatsPermissionRequire();
      }
    });
  }

  public interface ApplicationDetectionListener {

    void onApplicationChange(String packageName);

    void onUsageStatsPermissionRequire();

  }

  /**
   * Lookback windows in milliseconds: 60,000 for DEFAULT and 3,600,000 for EXTENDED.
   */
  private @interface TimeFrame {

    long DEFAULT = TimeUnit.MINUTES.toMillis(1);
    long EXTENDED = TimeUnit.HOURS.toMillis(1);

  }

}
