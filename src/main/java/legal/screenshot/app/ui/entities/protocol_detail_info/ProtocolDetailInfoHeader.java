/*
 * Carries the header values for a protocol's detail view: the commit date and store-before date as
 * strings, the image count, and the app info. All four are fixed at construction. No getter
 * validates or copies them, so getAppInfo returns the same ProtocolAppInfo reference that was
 * passed in.
 */
package legal.screenshot.app.ui.entities.protocol_detail_info;

import legal.screenshot.app.data.entities.ProtocolAppInfo;

public class ProtocolDetailInfoHeader {

    private String commitDate;
    private String storeBeforeDate;
    private int imageQuantity;
    private ProtocolAppInfo appInfo;

    public ProtocolDetailInfoHeader(
            String commitDate,
            String storeBeforeDate,
            int imageQuantity,
            ProtocolAppInfo appInfo
    ) {
        this.commitDate = commitDate;
        this.storeBeforeDate = storeBeforeDate;
        this.imageQuantity = imageQuantity;
        this.appInfo = appInfo;
    }

    public String getCommitDate() {
        return commitDate;
    }

    public String getStoreBeforeDate() {
        return storeBeforeDate;
    }

    public int getImageQuantity() {
        return imageQuantity;
    }

    public ProtocolAppInfo getAppInfo() {
        return appInfo;
    }
}
