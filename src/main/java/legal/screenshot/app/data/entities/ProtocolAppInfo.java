/*
 * Names an app by package name and display name and points to a local icon path.
 */
package legal.screenshot.app.data.entities;

public class ProtocolAppInfo {
    private String packageName;
    private String appName;
    private String iconLocalPath;

    public ProtocolAppInfo(String packageName, String appName, String iconLocalPath) {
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
     * Package name and icon path can be replaced after construction, while the app name has no
     * setter and stays as given.
     */
    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setIconLocalPath(String iconLocalPath) {
        this.iconLocalPath = iconLocalPath;
    }
}
