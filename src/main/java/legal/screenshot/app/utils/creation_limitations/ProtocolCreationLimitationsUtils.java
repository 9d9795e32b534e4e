/*
 * Checks protocol-creation limits kept in CreationLimitationsSharedPreferences: whether the stored
 * expiration time has passed and whether an image count reaches the stored maximum. It also runs a
 * one-shot timer that tells a listener when the time limit expires. The static timer is shared, so
 * each subscribe replaces the previous subscription and unsubscribe cancels it.
 */
package legal.screenshot.app.utils.creation_limitations;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import legal.screenshot.app.utils.DateUtils;
import legal.screenshot.app.utils.shared_preferences.CreationLimitationsSharedPreferences;

public class ProtocolCreationLimitationsUtils {

  /**
   * Only one pending expiration timer exists at a time, across all callers.
   */
  private static Timer timer;

  private ProtocolCreationLimitationsUtils() {
    //empty
  }

  public static boolean hasTimeLimitExpired() {
    String expirationTime = new CreationLimitationsSharedPreferences().getExpirationTime();
    return DateUtils.isDateEarlierThanNow(expirationTime, "yyyy-MM-dd'T'HH:mm:ss.SSS zzz");
  }

  public static boolean isImageLimitReached(int imageCount) {
    int maxImageCount = new CreationLimitationsSharedPreferences().getMaxImageCount();
    // The limit counts as reached on equality: with a maximum of 5, a count of 5 already returns
    // true.
    return imageCount >= maxImageCount;
  }

  public static void subscribeToTimeExpirationEvent(final TimeExpirationListener listener) {
    // If the time has already expired, the listener is called at once on the caller's thread and
    // no timer is created.
    if (hasTimeLimitExpired()) {
      listener.onTimeExpire();

    } else {
      if (timer != null) {
        timer.cancel();
      }

      CreationLimitationsSharedPreferences preferences = new CreationLimitationsSharedPreferences();
      Date expirationDate = DateUtils.getDateFromFormattedString(
              preferences.getExpirationTime(), "yyyy-MM-dd'T'HH:mm:ss.SSS zzz");
      Date currentDate = DateUtils.getDateFromFormattedString(
              DateUtils.getCurrentTimeInUTC(), "yyyy-MM-dd'T'HH:mm:ss.SSS zzz");
      // Milliseconds until expiration; for example, an expiration 90 seconds after now gives
      // 90,000.
      long timeDiff = expirationDate.getTime() - currentDate.getTime();

      timer = new Timer();
      // The TimerTask runs on the Timer's own background thread, so the listener is called off the
      // main thread.
      timer.schedule(new TimerTask() {
        @Override
        public void run() {
          hasTimeLimitExpired();
          listener.onTimeExpire();
        }
      }, timeDiff);
    }
  }

  public static void unsubscribeFromTimeExpirationEvent() {
    if (timer != null) {
      timer.cancel();
    }
    timer = null;
  }

  public interface TimeExpirationListener {
    void onTimeExpire();
  }

}
