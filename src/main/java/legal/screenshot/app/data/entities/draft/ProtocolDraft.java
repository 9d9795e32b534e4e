/*
 * Mutable holder for a draft protocol: a fixed id and content type, plus a protocol id, app info,
 * image list and video that setters may fill in later.
 */
package legal.screenshot.app.data.entities.draft;

import java.util.List;

import legal.screenshot.app.data.entities.ProtocolAppInfo;

public class ProtocolDraft {

    private long id;
    private int contentType;
    /**
     * Boxed Integer so that null can mean no protocol id is assigned yet.
     */
    private Integer protocolId;
    private ProtocolAppInfo appInfo;
    private List<DraftImage> images;
    private DraftVideo video;

    public ProtocolDraft(long id, int contentType) {
        // Delegates to the full constructor with all four optional parts null, so getProtocolId,
        // getAppInfo, getImages and getVideo return null until set.
        this(id, contentType, null, null, null, null);
    }

    public ProtocolDraft(long id, int contentType, Integer protocolId, ProtocolAppInfo appInfo, List<DraftImage> images, DraftVideo video) {
        this.id = id;
        this.contentType = contentType;
        this.protocolId = protocolId;
        this.appInfo = appInfo;
        // Stores the caller's list itself, not a copy.
        this.images = images;
        this.video = video;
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

    public void setProtocolId(Integer protocolId) {
        this.protocolId = protocolId;
    }

    public ProtocolAppInfo getAppInfo() {
        return appInfo;
    }

    public void setAppInfo(ProtocolAppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public List<DraftImage> getImages() {
        return images;
    }

    public void setImages(List<DraftImage> images) {
        this.images = images;
    }

    public DraftVideo getVideo() {
        return video;
    }

    public void setVideo(DraftVideo video) {
        this.video = video;
    }
}
