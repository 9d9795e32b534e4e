/*
 * Describes an image file on the device as a Realm object: its path, pixel size, creation date as
 * text and an optional location.
 */
package legal.screenshot.app.data.database.realm.entities;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

public class LocalImageRealm extends RealmObject {

    /**
     * The file path is the key, so Realm holds one record per path.
     */
    @PrimaryKey
    private String path;
    private int width;
    private int height;
    /**
     * Realm refuses null here, while location may be left null.
     */
    @Required
    private String creationDate;
    private LocationRealm location;

    public LocalImageRealm() {
    }

    public LocalImageRealm(String path, int width, int height, String creationDate, LocationRealm location) {
        this.path = path;
        this.width = width;
        this.height = height;
        this.creationDate = creationDate;
        this.location = location;
    }

    public String getPath() {
        return path;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public LocationRealm getLocation() {
        return location;
    }

}
