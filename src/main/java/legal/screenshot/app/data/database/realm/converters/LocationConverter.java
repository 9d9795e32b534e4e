/*
 * Copies longitude and latitude between stored and in-memory locations.
 */
package legal.screenshot.app.data.database.realm.converters;

import legal.screenshot.app.data.database.realm.entities.LocationRealm;
import legal.screenshot.app.data.entities.Location;

public final class LocationConverter {

    private LocationConverter() {
    }

    public static Location convertToLocation(LocationRealm realm) {
        // Both constructors take longitude first, then latitude. Swapping the arguments would
        // silently transpose the coordinates.
        return new Location(realm.getLongitude(), realm.getLatitude());
    }

    public static LocationRealm convertToLocationRealm(Location location) {
        return new LocationRealm(location.getLongitude(), location.getLatitude());
    }

}
