/*
 * Keeps one boolean flag per permission string in "PERMISSION_PREFERENCES"; the key is the prefix
 * plus the permission, so "android.permission.CAMERA" gives
 * "FIELD_NEED_OPEN_APP_SETTING_FOR_android.permission.CAMERA".
 */
package legal.screenshot.app.utils.shared_preferences;

public class PermissionSharedPreferences extends SharedPreferencesStorage {

    private static final String FIELD_NEED_OPEN_APP_SETTING_FOR_PERMISSION = "FIELD_NEED_OPEN_APP_SETTING_FOR_";


    public boolean needOpenAppSettingsForRequestPermission(String permission) {
        // Returns false for a permission whose flag was never saved.
        return getBooleanValue(FIELD_NEED_OPEN_APP_SETTING_FOR_PERMISSION + permission);
    }

    public void saveStatusOfNeedOpenAppSettingsForRequestPermission(String permission, boolean needOpenAppSettings) {
        setValue(FIELD_NEED_OPEN_APP_SETTING_FOR_PERMISSION + permission, needOpenAppSettings);
    }

    @Override
    public String getSharedPreferencesName() {
        return "PERMISSION_PREFERENCES";
    }

}
