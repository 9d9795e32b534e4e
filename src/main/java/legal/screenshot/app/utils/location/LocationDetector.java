/*
 * Tracks the device's latest location by registering a listener with the system location manager
 * and keeping the most recent fix it receives. start checks location permission first and reports
 * a missing permission to the event listener instead of registering; stop unregisters the same
 * listener. Updates are requested on the main looper with a minimum interval of one second and one
 * meter, using fine-accuracy criteria to pick the provider. A provider being disabled is passed on
 * to the event listener.
 */
package legal.screenshot.app.utils.location;

import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import legal.screenshot.app.application.App;
import legal.screenshot.app.utils.crash_logger.Crashlytics;
import legal.screenshot.app.utils.permissions.PermissionsUtils;

public class LocationDetector {

  private static final long MIN_TIME_INTERVAL_IN_MILLISECONDS = TimeUnit.SECONDS.toMillis(1);
  private static final long MIN_DISTANCE_INTERVAL_IN_METERS = 1;

  private final LocationManager locationManager;
  private final LocationDetectorEventListener eventListener;

  private LocationListener locationListener;
  /**
   * Null until the first fix arrives. stop does not clear it, so it can hold a stale value.
   */
  private Location lastKnownLocation;

  public LocationDetector(LocationDetectorEventListener eventListener) {
    locationManager = (LocationManager) App.getContext().getSystemService(Context.LOCATION_SERVICE);
    this.eventListener = eventListener;
    // Created in the constructor, so stop has a listener to remove even when start returned early
    // or never ran.
    initLocationListener();
  }

  public void start() {
    if (!PermissionsUtils.isLocationPermissionGranted()) {
      eventListener.onLocationPermissionRequire();
      return;
    }

    Criteria criteria = createCriteriaForAppropriatedLocationProvider();

    try {
      // Any exception from registration is logged and swallowed, so the detector then receives no
      // updates and lastKnownLocation stays as it was. Callbacks run on the main looper, so the
      // field is written on the main thread.
      locationManager.requestLocationUpdates(
          MIN_TIME_INTERVAL_IN_MILLISECONDS,
          MIN_DISTANCE_INTERVAL_IN_METERS,
          criteria,
          locationListener,
          Looper.getMainLooper()
      );
    } catch (Exception e) {
      e.printStackTrace();
      Crashlytics.logException(e);
    }
  }

  public void stop() {
    locationManager.removeUpdates(locationListener);
  }

  public Location getLastKnownLocation() {
    return lastKnownLocation;
  }

  public boolean isLocationProviderAvailable() {
    return LocationUtils.isLocationProviderAvailable();
  }

  private void initLocationListener() {
    locationListener = new LocationListener() {

      @Override
      public void onLocationChanged(Location location) {
        lastKnownLocation = location;
      }

      @Override
      public void onStatusChanged(String provider, int status, Bundle extras) { }

      @Override
      public void onProviderEnabled(String provider) { }

      @Override
      public void onProviderDisabled(String provider) {
        // Only disabling is reported; enabling and status changes are ignored.
        eventListener.onLocationDeterminationDisable();
      }
    };
  }

  private Criteria createCriteriaForAppropriatedLocationProvider() {
    Criteria criteria = new Criteria();
    criteria.setAccuracy(Criteria.ACCURACY_FINE);
    // Power is allowed high and cost is allowed, so these settings do not rule out providers;
    // accuracy is the only real constraint.
    criteria.setPowerRequirement(Criteria.POWER_HIGH);
    criteria.setAltitudeRequired(false);
    criteria.setSpeedRequired(false);
    criteria.setCostAllowed(true);
    criteria.setBearingRequired(false);
    criteria.setHorizontalAccuracy(Criteria.ACCURACY_HIGH);
    criteria.setVerticalAccuracy(Criteria.ACCURACY_HIGH);
    return criteria;
  }

  public interface LocationDetectorEventListener {
    void onLocationDeterminationDisable();

    void onLocationPermissionRequire();
  }


}
