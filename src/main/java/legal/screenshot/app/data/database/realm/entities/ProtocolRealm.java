/*
 * Persists a protocol in Realm: a numeric id as primary key, a required creation date string, an
 * int status, and links to price, app info, user info, dispute subject, a video and a list of
 * images. Values go in only through the full constructor and come out through getters, since no
 * setters are declared. Realm builds instances through the empty constructor when it reads rows.
 */
package legal.screenshot.app.data.database.realm.entities;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.util.List;

public class ProtocolRealm extends RealmObject {
    /**
     * Realm keeps one row per id, so storing a second object with an existing id clashes with the
     * first or, under an update-style insert, replaces it; it never adds a second row.
     */
    @PrimaryKey
    private int id;

    /**
     * Realm refuses null here, so callers must supply a date string before the object is written.
     */
    @Required
    private String creationDate;
    private int status;
    private PriceRealm price;

    private String refreshPaymentUrlToken;
    private String paidBeforeDate;
    private String storeBeforeDate;

    private ProtocolAppInfoRealm appInfo;
    private ProtocolUserInfoRealm userInfo;
    private DisputeSubjectRealm disputeSubject;
    private RealmList<LocalImageRealm> images;
    private LocalVideoRealm video;

    /**
     * Realm needs this public no-argument constructor to create instances when it loads rows.
     */
    public ProtocolRealm() {

    }

    public ProtocolRealm(int id,
                         String creationDate,
                         int status,
                         ProtocolAppInfoRealm appInfo,
                         RealmList<LocalImageRealm> images,
                         PriceRealm price,
                         String paidBeforeDate,
                         String storeBeforeDate,
                         DisputeSubjectRealm disputeSubject,
                         ProtocolUserInfoRealm userInfo,
                         String refreshPaymentUrlToken,
                         LocalVideoRealm video) {
        this.id = id;
        this.creationDate = creationDate;
        this.status = status;

        this.appInfo = appInfo;
        this.price = price;
        this.images = images;
        this.paidBeforeDate = paidBeforeDate;
        this.storeBeforeDate = storeBeforeDate;
        this.disputeSubject = disputeSubject;
        this.userInfo = userInfo;
        this.refreshPaymentUrlToken = refreshPaymentUrlToken;
        this.video = video;
    }

    public int getId() {
        return id;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public ProtocolAppInfoRealm getAppInfo() {
        return appInfo;
    }

    /**
     * Returns the RealmList typed as the List interface; for a managed object the list stays tied
     * to its Realm instance.
     */
    public List<LocalImageRealm> getImages() {
        return images;
    }

    public int getStatus() {
        return status;
    }

    public PriceRealm getPrice() {
        return price;
    }

    public String getPaidBeforeDate() {
        return paidBeforeDate;
    }

    public String getStoreBeforeDate() {
        return storeBeforeDate;
    }

    public DisputeSubjectRealm getDisputeSubject() {
        return disputeSubject;
    }

    public ProtocolUserInfoRealm getUserInfo() {
        return userInfo;
    }

    public String getRefreshPaymentUrlToken() {
        return refreshPaymentUrlToken;
    }

    public LocalVideoRealm getVideo() {
        return video;
    }
}
