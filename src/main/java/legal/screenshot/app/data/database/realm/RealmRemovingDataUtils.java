/*
 * Deletes Realm objects together with the objects they own. Each method reads a parent's linked
 * objects while the parent is still valid, deletes those children first, and deletes the parent
 * last. Realm allows deletes only inside a write transaction, so callers must invoke these methods
 * from one, for example from a transaction passed to RealmUtils.doTransaction.
 */
package legal.screenshot.app.data.database.realm;

import java.util.List;

import legal.screenshot.app.data.database.realm.entities.DisputeSubjectRealm;
import legal.screenshot.app.data.database.realm.entities.DraftImageRealm;
import legal.screenshot.app.data.database.realm.entities.DraftVideoRealm;
import legal.screenshot.app.data.database.realm.entities.LocalImageRealm;
import legal.screenshot.app.data.database.realm.entities.LocalVideoRealm;
import legal.screenshot.app.data.database.realm.entities.LocationRealm;
import legal.screenshot.app.data.database.realm.entities.PriceRealm;
import legal.screenshot.app.data.database.realm.entities.ProtocolAppInfoRealm;
import legal.screenshot.app.data.database.realm.entities.ProtocolDraftRealm;
import legal.screenshot.app.data.database.realm.entities.ProtocolRealm;
import legal.screenshot.app.data.database.realm.entities.ProtocolUserInfoRealm;

public final class RealmRemovingDataUtils {

    private RealmRemovingDataUtils() {
    }

    public static void removeLocalImagesFromRealm(List<LocalImageRealm> images) {
        // Walks from the end of the list. When the list is a live managed list that shrinks as
        // elements are deleted, this keeps the indices still to be visited valid.
        for (int j = images.size() - 1; j >= 0; j--) {
            removeLocalImageFromRealm(images.get(j));
        }
    }

    public static void removeLocalImageFromRealm(LocalImageRealm image) {
        // A null image is ignored. The location is read before the image is deleted, because a
        // deleted object can no longer be accessed.
        if (image == null) return;
        LocationRealm location = image.getLocation();
        if (location != null) {
            location.deleteFromRealm();
        }
        image.deleteFromRealm();
    }

    /**
     * Deletes in the order location, local video, then draft video. A null draft video or a
     * missing local video is skipped without error.
     */
    public static void removeDraftVideoFromRealm(DraftVideoRealm draftVideo) {
        if (draftVideo == null) return;
        LocalVideoRealm localVideo = draftVideo.getLocalVideo();
        if (localVideo != null) {
            LocationRealm location = localVideo.getLocation();
            if (location != null) {
                location.deleteFromRealm();
            }
            localVideo.deleteFromRealm();
        }
        draftVideo.deleteFromRealm();
    }

    /**
     * Delegates the local image and its location to removeLocalImageFromRealm before deleting the
     * wrapper.
     */
    public static void removeDraftImageFromRealm(DraftImageRealm draftImage) {
        if (draftImage == null) return;
        removeLocalImageFromRealm(draftImage.getLocalImage());
        draftImage.deleteFromRealm();
    }

    public static void removeDraftImagesFromRealm(List<DraftImageRealm> images) {
        for (int j = images.size() - 1; j >= 0; j--) {
            removeDraftImageFromRealm(images.get(j));
        }
    }

    /**
     * Removes the draft's images, its video and its app info, then the draft itself, so every
     * child is read while the draft is still valid.
     */
    public static void removeProtocolDraftFromRealm(ProtocolDraftRealm draftRealm) {
        if (draftRealm == null) return;
        removeDraftImagesFromRealm(draftRealm.getImages());
        removeDraftVideoFromRealm(draftRealm.getVideo());
        ProtocolAppInfoRealm appInfoRealm = draftRealm.getAppInfo();
        if (appInfoRealm != null) {
            appInfoRealm.deleteFromRealm();
        }
        draftRealm.deleteFromRealm();
    }

    /**
     * Deletes the protocol's app info, price, dispute subject, user info and images, each only if
     * present, and then the protocol itself.
     */
    public static void removeProtocolFromRealm(ProtocolRealm protocolRealm) {
        if (protocolRealm == null) return;
        ProtocolAppInfoRealm appInfoRealm = protocolRealm.getAppInfo();
        if (appInfoRealm != null) {
            appInfoRealm.deleteFromRealm();
        }
        PriceRealm priceRealm = protocolRealm.getPrice();
        if (priceRealm != null) {
            priceRealm.deleteFromRealm();
        }
        DisputeSubjectRealm disputeSubjectRealm = protocolRealm.getDisputeSubject();
        if (disputeSubjectRealm != null) {
            disputeSubjectRealm.deleteFromRealm();
        }
        ProtocolUserInfoRealm userInfoRealm = protocolRealm.getUserInfo();
        if (userInfoRealm != null) {
            userInfoRealm.deleteFromRealm();
        }
        removeLocalImagesFromRealm(protocolRealm.getImages());
        protocolRealm.deleteFromRealm();
    }
}
