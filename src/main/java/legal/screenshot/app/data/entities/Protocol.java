/*
 * Models a protocol outside the database, carrying the same core data as ProtocolRealm plus
 * payment and protocol URLs. Id, creation date, images, app info and price are fixed by the
 * constructor; status, video, dispute subject, user info, both dates, both URLs and the refresh
 * token can be changed through setters.
 */
package legal.screenshot.app.data.entities;

import java.util.List;

public class Protocol {
    private int id;
    private int status;

    private String creationDate;
    private List<LocalImage> images;
    private ProtocolAppInfo appInfo;
    private DisputeSubject disputeSubject;
    private ProtocolUserInfo userInfo;
    private Price price;
    private LocalVideo video;

    private String paidBeforeDate;
    private String storeBeforeDate;
    /**
     * ProtocolRealm declares no fields for these two URLs, so they exist only on this type.
     */
    private String paymentUrl;
    private String protocolUrl;
    private String refreshPaymentUrlToken;

    /**
     * Fills only seven fields; dispute subject, user info, both dates, both URLs and the refresh
     * token stay null until their setters run, so readers must handle null there. Its first six
     * parameters follow ProtocolRealm's order, but video comes seventh here and last there.
     */
    public Protocol(int id,
                    String creationDate,
                    int status,
                    ProtocolAppInfo appInfo,
                    List<LocalImage> images,
                    Price price,
                    LocalVideo video) {
        this.id = id;
        this.creationDate = creationDate;
        this.status = status;
        this.appInfo = appInfo;
        this.images = images;
        this.price = price;
        this.video = video;
    }

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public ProtocolAppInfo getAppInfo() {
        return appInfo;
    }

    public String getCreationDate() {
        return creationDate;
    }

    /**
     * Returns the list given to the constructor itself, so changes made through either reference
     * are seen by this object and by every other holder of that list.
     */
    public List<LocalImage> getImages() {
        return images;
    }

    public DisputeSubject getDisputeSubject() {
        return disputeSubject;
    }

    public ProtocolUserInfo getUserInfo() {
        return userInfo;
    }

    public Price getPrice() {
        return price;
    }

    public String getPaidBeforeDate() {
        return paidBeforeDate;
    }

    public String getStoreBeforeDate() {
        return storeBeforeDate;
    }

    public String getPaymentUrl() {
        return paymentUrl;
    }

    public String getProtocolUrl() {
        return protocolUrl;
    }

    public String getRefreshPaymentUrlToken() {
        return refreshPaymentUrlToken;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setDisputeSubject(DisputeSubject disputeSubject) {
        this.disputeSubject = disputeSubject;
    }

    public void setUserInfo(ProtocolUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public void setPaidBeforeDate(String paidBeforeDate) {
        this.paidBeforeDate = paidBeforeDate;
    }

    public void setStoreBeforeDate(String storeBeforeDate) {
        this.storeBeforeDate = storeBeforeDate;
    }

    public void setPaymentUrl(String paymentUrl) {
        this.paymentUrl = paymentUrl;
    }

    public void setProtocolUrl(String protocolUrl) {
        this.protocolUrl = protocolUrl;
    }

    public void setRefreshPaymentUrlToken(String refreshPaymentUrlToken) {
        this.refreshPaymentUrlToken = refreshPaymentUrlToken;
    }

    public void setVideo(LocalVideo video) {
        this.video = video;
    }

    public LocalVideo getVideo() {
        return video;
    }
}
