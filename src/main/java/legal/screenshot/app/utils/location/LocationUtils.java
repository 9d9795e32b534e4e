/*
 * Static helpers for location. They check whether location can be determined, open the system
 * location settings screen for a result, and convert a platform location into the app's Location
 * entity.
 */
package legal.screenshot.app.utils.location;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import legal.screenshot.app.application.App;
import legal.screenshot.app.data.constants.screen.RequestCode;
import legal.screenshot.app.data.entities.Location;

public final class LocationUtils {

  public static boolean isLocationProviderAvailable() {
    LocationManager locationManager = (LocationManager) App.getContext().getSystemService(Context.LOCATION_SERVICE);

    if (locationManager == null) return false;

    // From Android 9 the single system location switch is read. Earlier versions require both the
    // network and GPS providers to be on, so either one being off counts as unavailable.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      return locationManager.isLocationEnabled();
    } else {
      return locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
  }

  public static void openLocationSettings(Fragment fragment) {
    // The result returns to the fragment under RequestCode.LOCATION_SETTINGS.
    fragment.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), RequestCode.LOCATION_SETTINGS);
  }

  public static Location convertToLocation(android.location.Location location) {
    // A null fix becomes coordinates 0.0, 0.0 rather than null, so callers cannot tell it apart
    // from a real point at that position.
    if (location == null) return new Location(0.0, 0.0);
    // The entity takes longitude first, then latitude.
    return new Location(location.getLongitude(), location.getLatitude());
  }

  private LocationUtils() {
  }

}
