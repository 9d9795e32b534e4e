/*
 * Holds per-screen state for protocol detail analytics, so the view event fires at most once and
 * the pay event fires only on an unpaid-to-paid change. The host must call saveDataToInstanceState
 * and restoreDataFromSavedInstanceState so both fields survive recreation.
 */
package legal.screenshot.app.utils.analytics;

import android.os.Bundle;

import java.util.Objects;

import legal.screenshot.app.analytics.screens.payment_page.PaymentPageAnalytics;
import legal.screenshot.app.analytics.screens.protocol.protocol_detail_info.ProtocolDetailInfoAnalytics;
import legal.screenshot.app.data.constants.entities.ProtocolStatus;
import legal.screenshot.app.data.entities.Protocol;

public final class ProtocolDetailInfoAnalyticsUtils {

  /**
   * Set once the view event has been sent, and blocks any repeat.
   */
  private boolean isProtocolShown = false;
  /**
   * Null until the first sendPayForProtocolAnalyticsEvent call; after that it holds the status
   * seen on the previous call.
   */
  private Integer lastProtocolStatus;

  public void saveDataToInstanceState(Bundle outState) {
    outState.putBoolean("IS_PROTOCOL_SHOWN", isProtocolShown);
    // The key is written only when a status is known, so restore can tell "no status" apart from
    // any int value.
    if (lastProtocolStatus != null) {
      outState.putInt("PROTOCOL_STATUS", lastProtocolStatus);
    }
  }

  public void restoreDataFromSavedInstanceState(Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return;
    }
    isProtocolShown = savedInstanceState.getBoolean("IS_PROTOCOL_SHOWN");
    // The containsKey check keeps lastProtocolStatus null when nothing was saved, because getInt
    // would otherwise return 0.
    if (savedInstanceState.containsKey("PROTOCOL_STATUS")) {
      //noinspection ConstantConditions
      lastProtocolStatus = savedInstanceState.getInt("PROTOCOL_STATUS");
    }
  }

  public void sendViewProtocolAnalyticsEvent(Protocol protocol) {
    if (isProtocolShown) {
      return;
    }

    // An already-paid protocol sends no view event and leaves the flag false, so a later unpaid
    // protocol can still send it.
    if (protocol.getStatus() == ProtocolStatus.PAID) {
      return;
    }

    ProtocolDetailInfoAnalytics.viewProtocol(protocol);
    isProtocolShown = true;
  }

  public void sendShowPaymentPageAnalyticsEvent(Protocol protocol) {
    PaymentPageAnalytics.showPaymentPage(protocol);
  }

  /**
   * A first call with UNPAID only records the status. A next call with PAID sends the event, and a
   * third PAID call sends nothing. A first call that is already PAID sends nothing, because
   * lastProtocolStatus is null.
   */
  public void sendPayForProtocolAnalyticsEvent(Protocol protocol) {
    int newProtocolStatus = protocol.getStatus();
    // the event is sent only when the status changes from 1 to 2
    boolean needPayForProtocolEvent = Objects.equals(lastProtocolStatus, Integer.valueOf(ProtocolStatus.UNPAID))
        && newProtocolStatus == ProtocolStatus.PAID;

    if (needPayForProtocolEvent) {
      PaymentPageAnalytics.payForProtocol(protocol);
    }
    lastProtocolStatus = newProtocolStatus;
  }

}
