/*
 * Converts protocol drafts and their images and video between Realm objects and in-memory objects.
 * Reading a draft rebuilds it with its images and optional video. Writing a draft produces only
 * the top-level Realm object, so images and video must be converted separately with their own
 * methods. Local images and videos go through LocalImageConverter and LocalVideoConverter.
 */
package legal.screenshot.app.data.database.realm.converters;

import java.util.ArrayList;
import java.util.List;

import legal.screenshot.app.data.database.realm.entities.DraftImageRealm;
import legal.screenshot.app.data.database.realm.entities.DraftVideoRealm;
import legal.screenshot.app.data.database.realm.entities.LocalImageRealm;
import legal.screenshot.app.data.database.realm.entities.LocalVideoRealm;
import legal.screenshot.app.data.database.realm.entities.ProtocolAppInfoRealm;
import legal.screenshot.app.data.database.realm.entities.ProtocolDraftRealm;
import legal.screenshot.app.data.entities.LocalImage;
import legal.screenshot.app.data.entities.LocalVideo;
import legal.screenshot.app.data.entities.ProtocolAppInfo;
import legal.screenshot.app.data.entities.draft.DraftImage;
import legal.screenshot.app.data.entities.draft.DraftVideo;
import legal.screenshot.app.data.entities.draft.ProtocolDraft;

public final class ProtocolDraftConverter {

    private ProtocolDraftConverter() {
    }

    /**
     * Only the id, content type, protocol id and app info are copied. The draft's images and video
     * do not appear in the returned object. The draft must be non-null.
     */
    public static ProtocolDraftRealm convertToProtocolDraftRealm(ProtocolDraft draft) {
        ProtocolAppInfoRealm appInfoRealm = AppInfoConverter.convertToProtocolAppInfoRealm(draft.getAppInfo());
        return new ProtocolDraftRealm(draft.getId(), draft.getContentType(), draft.getProtocolId(), appInfoRealm);
    }

    public static DraftImageRealm convertToDraftImageRealm(DraftImage draftImage) {
        LocalImageRealm localImageRealm = LocalImageConverter.convertToLocalImageRealm(draftImage.getLocalImage());
        return new DraftImageRealm(draftImage.getId(), localImageRealm, draftImage.isAttachedToProtocol());
    }

    /**
     * There is no null check here: the draft video must be non-null, and its local video is passed
     * to LocalVideoConverter as-is.
     */
    public static DraftVideoRealm convertToDraftVideoRealm(DraftVideo draftVideo) {
        LocalVideoRealm localVideoRealm = LocalVideoConverter.convertToLocalVideoRealm(draftVideo.getLocalVideo());
        return new DraftVideoRealm(draftVideo.getId(), localVideoRealm, draftVideo.isAttachedToProtocol());
    }

    public static List<ProtocolDraft> convertToProtocolDrafts(List<ProtocolDraftRealm> drafts) {
        List<ProtocolDraft> protocolDrafts = new ArrayList<>();
        for (ProtocolDraftRealm realm : drafts) {
            protocolDrafts.add(convertToProtocolDraft(realm));
        }
        return protocolDrafts;
    }

    /**
     * The draft must be non-null and its images list non-null. A missing video becomes null
     * through convertToDraftVideo.
     */
    public static ProtocolDraft convertToProtocolDraft(ProtocolDraftRealm draftRealm) {
        ProtocolAppInfo appInfo = AppInfoConverter.convertToProtocolAppInfo(draftRealm.getAppInfo());
        List<DraftImage> draftImages = convertToDraftImageList(draftRealm.getImages());
        DraftVideo draftVideo = convertToDraftVideo(draftRealm.getVideo());
        return new ProtocolDraft(draftRealm.getId(), draftRealm.getContentType(),
                draftRealm.getProtocolId(), appInfo, draftImages, draftVideo);
    }

    private static List<DraftImage> convertToDraftImageList(List<DraftImageRealm> draftImages) {
        List<DraftImage> images = new ArrayList<>();
        for (DraftImageRealm realm : draftImages) {
            images.add(convertToDraftImage(realm));
        }
        return images;
    }

    /**
     * The draft image's local image must carry a location, as LocalImageConverter requires.
     */
    private static DraftImage convertToDraftImage(DraftImageRealm draftImageRealm) {
        LocalImage localImage = LocalImageConverter.convertToLocalImage(draftImageRealm.getLocalImage());
        return new DraftImage(draftImageRealm.getId(), localImage, draftImageRealm.isAttachedToProtocol());
    }

    private static DraftVideo convertToDraftVideo(DraftVideoRealm draftVideoRealm) {
        // A draft without a video yields null, so ProtocolDraft receives null for its video.
        if (draftVideoRealm == null) return null;
        LocalVideo localVideo = LocalVideoConverter.convertToLocalVideo(draftVideoRealm.getLocalVideo());
        return new DraftVideo(draftVideoRealm.getId(), localVideo, draftVideoRealm.isAttachedToProtocol());
    }
}
