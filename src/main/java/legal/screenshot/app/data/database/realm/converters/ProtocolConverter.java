/*
 * Converts whole protocols between Realm objects and in-memory objects by delegating each part to
 * its own converter and assembling the result. App info, price, dispute subject and user info pass
 * through as null when absent. The video is converted only when present, and the images list must
 * be non-null. In the Realm direction, the protocol id is also used as the key of the dispute
 * subject and user info objects.
 */
package legal.screenshot.app.data.database.realm.converters;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import legal.screenshot.app.data.database.realm.entities.DisputeSubjectRealm;
import legal.screenshot.app.data.database.realm.entities.LocalImageRealm;
import legal.screenshot.app.data.database.realm.entities.LocalVideoRealm;
import legal.screenshot.app.data.database.realm.entities.PriceRealm;
import legal.screenshot.app.data.database.realm.entities.ProtocolAppInfoRealm;
import legal.screenshot.app.data.database.realm.entities.ProtocolRealm;
import legal.screenshot.app.data.database.realm.entities.ProtocolUserInfoRealm;
import legal.screenshot.app.data.entities.DisputeSubject;
import legal.screenshot.app.data.entities.LocalImage;
import legal.screenshot.app.data.entities.LocalVideo;
import legal.screenshot.app.data.entities.Price;
import legal.screenshot.app.data.entities.Protocol;
import legal.screenshot.app.data.entities.ProtocolAppInfo;
import legal.screenshot.app.data.entities.ProtocolUserInfo;

public final class ProtocolConverter {

    private ProtocolConverter() {
    }

    public static Protocol convertToProtocol(ProtocolRealm realm) {
        // A null protocol gives null, but null elements inside convertToProtocols are mapped to
        // null entries rather than skipped.
        if (realm == null) return null;
        LocalVideo localVideo = null;
        if (realm.getVideo() != null) {
            localVideo = LocalVideoConverter.convertToLocalVideo(realm.getVideo());
        }
        ProtocolAppInfo appInfo = AppInfoConverter.convertToProtocolAppInfo(realm.getAppInfo());
        // Throws if the stored images list is null, because convertToLocalImages iterates it
        // directly.
        List<LocalImage> images = LocalImageConverter.convertToLocalImages(realm.getImages());
        Price price = PriceConverter.convertToPrice(realm.getPrice());
        DisputeSubject disputeSubject = DisputeSubjectConverter.convertToDisputeSubject(realm.getDisputeSubject());
        ProtocolUserInfo userInfo = UserInfoConverter.convertToUserInfo(realm.getUserInfo());
        // The constructor takes the core fields. The date fields, dispute subject, user info and
        // refresh token are then applied through setters.
        Protocol protocol = new Protocol(realm.getId(), realm.getCreationDate(),
                realm.getStatus(), appInfo, images, price, localVideo);
        protocol.setPaidBeforeDate(realm.getPaidBeforeDate());
        protocol.setStoreBeforeDate(realm.getStoreBeforeDate());
        protocol.setDisputeSubject(disputeSubject);
        protocol.setUserInfo(userInfo);
        protocol.setRefreshPaymentUrlToken(realm.getRefreshPaymentUrlToken());
        return protocol;
    }

    public static ProtocolRealm convertToProtocolRealm(Protocol protocol) {
        if (protocol == null) return null;
        LocalVideoRealm localVideo = null;
        if (protocol.getVideo() != null) {
            localVideo = LocalVideoConverter.convertToLocalVideoRealm(protocol.getVideo());
        }
        ProtocolAppInfoRealm appInfo = AppInfoConverter.convertToProtocolAppInfoRealm(protocol.getAppInfo());
        RealmList<LocalImageRealm> images = LocalImageConverter.convertToLocalImageRealmList(protocol.getImages());
        PriceRealm price = PriceConverter.convertToPriceRealm(protocol.getPrice());
        // Both objects are keyed by the protocol id, matching their primary key in the schema, so
        // each protocol has at most one of each.
        DisputeSubjectRealm disputeSubject = DisputeSubjectConverter.convertToDisputeSubjectRealm(protocol.getDisputeSubject(), protocol.getId());
        ProtocolUserInfoRealm userInfo = UserInfoConverter.convertToUserInfoRealm(protocol.getUserInfo(), protocol.getId());
        // Twelve positional arguments, with the video last. Any change to the ProtocolRealm
        // constructor must keep this order.
        return new ProtocolRealm(protocol.getId(), protocol.getCreationDate(),
                protocol.getStatus(), appInfo, images, price, protocol.getPaidBeforeDate(),
                protocol.getStoreBeforeDate(), disputeSubject, userInfo, protocol.getRefreshPaymentUrlToken(), localVideo);
    }

    /**
     * Order is preserved. An empty list returns an empty ArrayList, and a null list throws.
     */
    public static List<Protocol> convertToProtocols(List<ProtocolRealm> protocolRealms) {
        List<Protocol> protocols = new ArrayList<>();
        for (ProtocolRealm realm : protocolRealms) {
            protocols.add(convertToProtocol(realm));
        }
        return protocols;
    }
}
