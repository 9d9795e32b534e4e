/*
 * Stores one image of a protocol draft as a Realm object that links to the local image record and
 * flags whether it is attached to the protocol.
 */
package legal.screenshot.app.data.database.realm.entities;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class DraftImageRealm extends RealmObject {

    @PrimaryKey
    private long id;
    private LocalImageRealm localImage;
    private boolean isAttachedToProtocol;

    /**
     * Realm needs this public no-argument constructor to build instances when reading.
     */
    public DraftImageRealm() {
    }

    public DraftImageRealm(long id, LocalImageRealm localImage, boolean isAttachedToProtocol) {
        this.id = id;
        this.localImage = localImage;
        this.isAttachedToProtocol = isAttachedToProtocol;
    }

    public long getId() {
        return id;
    }

    public LocalImageRealm getLocalImage() {
        return localImage;
    }

    public boolean isAttachedToProtocol() {
        return isAttachedToProtocol;
    }

}
