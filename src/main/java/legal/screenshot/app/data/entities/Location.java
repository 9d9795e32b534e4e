package legal.screenshot.app.data.entities;

/**
 * Coordinates where an image or video was taken; longitude comes first in the constructor.
 */
public class Location {
    private double longitude;
    private double latitude;

    /**
     * Both arguments are doubles, so swapped coordinates compile without error, and neither is
     * range-checked.
     */
    public Location(double longitude, double latitude) {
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
