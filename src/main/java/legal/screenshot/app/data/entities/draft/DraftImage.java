/*
 * Holds one local image inside a draft with its id, plus a flag telling whether the image is
 * attached to the protocol.
 */
package legal.screenshot.app.data.entities.draft;

import legal.screenshot.app.data.entities.LocalImage;

public class DraftImage {

    private long id;
    private LocalImage localImage;
    private boolean isAttachedToProtocol;

    public DraftImage(long id, LocalImage localImage, boolean isAttachedToProtocol) {
        this.id = id;
        this.localImage = localImage;
        this.isAttachedToProtocol = isAttachedToProtocol;
    }

    public long getId() {
        return id;
    }

    public LocalImage getLocalImage() {
        return localImage;
    }

    public boolean isAttachedToProtocol() {
        return isAttachedToProtocol;
    }

    /**
     * Only the attachment flag can change after construction; the id and image stay fixed.
     */
    public void setAttachedToProtocol(boolean attachedToProtocol) {
        isAttachedToProtocol = attachedToProtocol;
    }
}
