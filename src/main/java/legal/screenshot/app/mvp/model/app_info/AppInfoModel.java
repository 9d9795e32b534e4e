/*
 * Declares three ways to obtain a ProtocolAppInfo: for any installed package, or for this app's
 * photo or video camera. Each result is delivered through a typed callback.
 */
package legal.screenshot.app.mvp.model.app_info;

import legal.screenshot.app.data.entities.ProtocolAppInfo;
import legal.screenshot.app.mvp.model.base.BaseCallback;

public interface AppInfoModel {

    /**
     * Binds the generic success and error callback to ProtocolAppInfo results.
     */
    interface AppInfoGettingCallback extends BaseCallback<ProtocolAppInfo> {

    }

    void getAppInfoFromSystem(String pkgName, AppInfoGettingCallback callback);

    void getAppInfoForInternalCamera(AppInfoGettingCallback callback);

    void getAppInfoForInternalVideoCamera(AppInfoGettingCallback callback);
}
