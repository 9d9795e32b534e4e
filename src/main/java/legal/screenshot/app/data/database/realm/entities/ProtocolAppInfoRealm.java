/*
 * Records an app for a protocol as a Realm object: its package name, app name and the local path
 * of its icon.
 */
package legal.screenshot.app.data.database.realm.entities;

import io.realm.RealmObject;
import io.realm.annotations.Required;

public class ProtocolAppInfoRealm extends RealmObject {

    /**
     * Only the package name is required non-null.
     */
    @Required
    private String packageName;
    private String appName;
    private String iconLocalPath;

    public ProtocolAppInfoRealm() {
    }

    public ProtocolAppInfoRealm(String packageName, String appName, String iconLocalPath) {
        this.packageName = packageName;
        this.appName = appName;
        this.iconLocalPath = iconLocalPath;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getAppName() {
        return appName;
    }

    public String getIconLocalPath() {
        return iconLocalPath;
    }

    /**
     * On an object stored in Realm this must run inside a write transaction.
     */
    public void setIconLocalPath(String iconLocalPath) {
        this.iconLocalPath = iconLocalPath;
    }

}
