/*
 * Holds a longitude and latitude pair as a Realm object with no key, linked from image and video
 * records.
 */
package legal.screenshot.app.data.database.realm.entities;

import io.realm.RealmObject;

public class LocationRealm extends RealmObject {

    private double longitude;
    private double latitude;

    public LocationRealm() {
    }

    /**
     * Longitude comes first.
     */
    public LocationRealm(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

}
