/*
 * Groups a protocol's local images with a single local video. The list is kept by reference, so
 * later changes to the passed list show through getImages.
 */
package legal.screenshot.app.ui.entities.protocol_detail_info;

import java.util.List;

import legal.screenshot.app.data.entities.LocalImage;
import legal.screenshot.app.data.entities.LocalVideo;

public class ProtocolImages {

    private List<LocalImage> images;
    private LocalVideo video;

    public ProtocolImages(
            List<LocalImage> images,
            LocalVideo video
    ) {
        this.images = images;
        this.video = video;
    }

    public List<LocalImage> getImages() {
        return images;
    }

    public LocalVideo getVideo() {
        return video;
    }
}
