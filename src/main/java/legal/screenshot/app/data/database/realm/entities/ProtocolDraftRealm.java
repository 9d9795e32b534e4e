/*
 * Stores a protocol draft as a Realm object keyed by id, linking app info, an optional single
 * video and a list of images, each media item through its own draft record.
 */
package legal.screenshot.app.data.database.realm.entities;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.List;

public class ProtocolDraftRealm extends RealmObject {

    @PrimaryKey
    private long id;
    private int contentType;
    /**
     * Boxed, so a draft can exist with no protocol id.
     */
    private Integer protocolId;
    private ProtocolAppInfoRealm appInfo;
    private DraftVideoRealm video;

    private RealmList<DraftImageRealm> images;

    public ProtocolDraftRealm() {
    }

    /**
     * Leaves images and video unset; setVideo and setAppInfo can change links later.
     */
    public ProtocolDraftRealm(long id, int contentType, Integer protocolId, ProtocolAppInfoRealm appInfo) {
        this.id = id;
        this.contentType = contentType;
        this.protocolId = protocolId;
        this.appInfo = appInfo;
    }

    public long getId() {
        return id;
    }

    public int getContentType() {
        return contentType;
    }

    public Integer getProtocolId() {
        return protocolId;
    }

    public ProtocolAppInfoRealm getAppInfo() {
        return appInfo;
    }

    public RealmList<DraftImageRealm> getImages() {
        return images;
    }

    public DraftVideoRealm getVideo() {
        return video;
    }

    /**
     * Inside Realm this needs a write transaction.
     */
    public void setVideo(DraftVideoRealm video) {
        this.video = video;
    }

    public void setAppInfo(ProtocolAppInfoRealm appInfo) {
        this.appInfo = appInfo;
    }

}
