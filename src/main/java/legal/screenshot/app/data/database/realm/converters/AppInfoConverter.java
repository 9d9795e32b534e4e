/*
 * Copies the package name, app name and icon path between the stored and in-memory app info types.
 * A null input gives a null output in either direction.
 */
package legal.screenshot.app.data.database.realm.converters;

import legal.screenshot.app.data.database.realm.entities.ProtocolAppInfoRealm;
import legal.screenshot.app.data.entities.ProtocolAppInfo;

public final class AppInfoConverter {

    private AppInfoConverter() {
    }

    public static ProtocolAppInfo convertToProtocolAppInfo(ProtocolAppInfoRealm realm) {
        if (realm == null) return null;
        // Passes the three values positionally, so both constructors must keep the order package
        // name, app name, icon path.
        return new ProtocolAppInfo(realm.getPackageName(), realm.getAppName(), realm.getIconLocalPath());
    }

    public static ProtocolAppInfoRealm convertToProtocolAppInfoRealm(ProtocolAppInfo appInfo) {
        if (appInfo == null) return null;
        return new ProtocolAppInfoRealm(appInfo.getPackageName(), appInfo.getAppName(), appInfo.getIconLocalPath());
    }
}
