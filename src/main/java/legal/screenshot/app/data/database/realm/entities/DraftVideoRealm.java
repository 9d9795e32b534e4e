/*
 * Stores the video of a protocol draft as a Realm object that links to the local video record and
 * flags whether it is attached to the protocol.
 */
package legal.screenshot.app.data.database.realm.entities;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class DraftVideoRealm extends RealmObject {

    /**
     * Realm keeps this id unique across all draft videos.
     */
    @PrimaryKey
    private long id;
    private LocalVideoRealm localVideo;
    private boolean isAttachedToProtocol;

    public DraftVideoRealm() {
    }

    public DraftVideoRealm(long id, LocalVideoRealm localVideo, boolean isAttachedToProtocol) {
        this.id = id;
        this.localVideo = localVideo;
        this.isAttachedToProtocol = isAttachedToProtocol;
    }

    public long getId() {
        return id;
    }

    public LocalVideoRealm getLocalVideo() {
        return localVideo;
    }

    public boolean isAttachedToProtocol() {
        return isAttachedToProtocol;
    }

}
