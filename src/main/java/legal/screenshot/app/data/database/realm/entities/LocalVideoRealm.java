/*
 * Describes a device video file as a Realm object keyed by path, with size, text creation date and
 * optional location.
 */
package legal.screenshot.app.data.database.realm.entities;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

public class LocalVideoRealm extends RealmObject {

    @PrimaryKey
    private String path;
    /**
     * Boxed, so width and height can be stored as null.
     */
    private Integer width;
    private Integer height;
    @Required
    private String creationDate;
    private LocationRealm location;

    public LocalVideoRealm() {
    }

    public LocalVideoRealm(String path, Integer width, Integer height, String creationDate, LocationRealm location) {
        this.path = path;
        this.width = width;
        this.height = height;
        this.creationDate = creationDate;
        this.location = location;
    }

    public String getPath() {
        return path;
    }

    public String getCreationDate() {
        return creationDate;
    }

    /**
     * Unboxes width, so calling this on a record stored with a null width throws
     * NullPointerException; the same holds for getHeight.
     */
    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public LocationRealm getLocation() {
        return location;
    }

}
