/*
 * Requests and checks the Android permissions the app needs. These range from runtime permissions
 * such as location, camera and storage to settings-screen grants such as overlay, usage access and
 * screen capture. Runtime requests go through PermissionChecker, and a per-permission flag in
 * PermissionSharedPreferences remembers when the user has blocked the system dialog, so the next
 * request opens the app's settings page instead. Checks that find a runtime permission granted
 * clear that flag. Most request methods report back through the fragment's onActivityResult with a
 * RequestCode, whether the answer came from a settings screen or from the permission dialog.
 */
package legal.screenshot.app.utils.permissions;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.List;

import legal.screenshot.app.application.App;
import legal.screenshot.app.data.constants.screen.RequestCode;
import legal.screenshot.app.utils.ApplicationInfoUtils;
import legal.screenshot.app.utils.shared_preferences.PermissionSharedPreferences;

final public class PermissionsUtils {

    public static void requestOverlayPermission(Fragment fragment) {
        Uri packageUri = ApplicationInfoUtils.getPackageUri();
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, packageUri);
        fragment.startActivityForResult(intent, RequestCode.OVERLAY_PERMISSION);
    }

    public static void requestUsageStatsPermission(Fragment fragment) {
        Uri packageUri = ApplicationInfoUtils.getPackageUri();
        Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS, packageUri);
        // Falls back to the general usage access list when no activity accepts the intent with
        // this app's package URI.
        if (!canSystemHandleIntent(intent)) {
            intent.setData(null);
        }
        fragment.startActivityForResult(intent, RequestCode.USAGE_ACCESS_SETTINGS);
    }

    public static void requestLocationPermission(Fragment fragment) {
        requestDangerousPermission(fragment, RequestCode.LOCATION_PERMISSION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    public static void requestCameraPermission(Fragment fragment) {
        requestDangerousPermission(fragment, RequestCode.CAMERA_PERMISSION, Manifest.permission.CAMERA);
    }

    public static void requestRecordAudioPermission(Fragment fragment) {
        // The request is made without listeners or the settings fallback, so this class does not
        // handle its result.
        if (isRecordAudioPermissionGranted()) {
            return;
        }
        requestOptionalDangerousPermission(fragment, Manifest.permission.RECORD_AUDIO);
    }

    public static boolean isUsageStatsPermissionGranted() {
        AppOpsManager appOps = ((AppOpsManager) App.getContext().getSystemService(Context.APP_OPS_SERVICE));
        // checkOpNoThrow returns a mode instead of throwing; only MODE_ALLOWED counts, so
        // MODE_DEFAULT is treated as not granted.
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), ApplicationInfoUtils.getPackageName());
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    public static boolean isOverlayPermissionGranted() {
        return Settings.canDrawOverlays(App.getContext());
    }

    public static void requestScreenCapturePermission(Fragment fragment) {
        MediaProjectionManager mediaProjectionManager = App.getContext()
                .getSystemService(MediaProjectionManager.class);
        Intent intent = mediaProjectionManager.createScreenCaptureIntent();
        fragment.startActivityForResult(intent, RequestCode.SCREEN_CAPTURE_PERMISSION);
    }

    public static void requestWriteStoragePermission(Fragment fragment, PermissionChecker.PermissionGrantedListener listener) {
        if (isWriteStoragePermissionGranted()) {
            // When already granted, the listener runs at once and no dialog is shown. A denial is
            // not reported, since the denied listener below is empty.
            listener.onPermissionGranted();
        } else {
            requestDangerousPermission(fragment, RequestCode.WRITE_STORAGE_PERMISSION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    listener, new PermissionChecker.PermissionDeniedListener() {
                        @Override
                        public void onPermissionDenied(List<String> deniedPermissions) {
                        }
                    });
        }
    }

    public static boolean isLocationPermissionGranted() {
        // A granted result clears the settings flag stored under the fine location permission, the
        // name that requestLocationPermission uses.
        boolean locationPermissionGranted = isPermissionGranted(Manifest.permission.ACCESS_COARSE_LOCATION);
        if (locationPermissionGranted) {
            saveStatusOfNeedOpenAppSettingsForRequestPermission(Manifest.permission.ACCESS_FINE_LOCATION, false);
        }
        return locationPermissionGranted;
    }

    public static boolean isCameraPermissionGranted() {
        return isDangerousPermissionGranted(Manifest.permission.CAMERA);
    }

    public static boolean isRecordAudioPermissionGranted() {
        return isDangerousPermissionGranted(Manifest.permission.RECORD_AUDIO);
    }

    public static boolean isWriteStoragePermissionGranted() {
        int sdkVersion = Build.VERSION.SDK_INT;
        // On API level 33 and above, the storage write permission is not checked and is reported
        // as granted.
        if (sdkVersion >= 33) {
            return true;
        }
        return isDangerousPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static boolean isReadPhoneStatePermissionGranted() {
        return isDangerousPermissionGranted(Manifest.permission.READ_PHONE_STATE);
    }

    public static void requestReadPhoneStatePermission(Fragment fragment) {
        requestDangerousPermission(fragment, RequestCode.READ_PHONE_STATE_PERMISSION, Manifest.permission.READ_PHONE_STATE);
    }

    private static boolean isDangerousPermissionGranted(String permission) {
        boolean permissionGranted = isPermissionGranted(permission);
        // Clearing the flag when granted means that if the permission is revoked later, the next
        // request uses the normal dialog again rather than the settings page.
        if (permissionGranted) {
            saveStatusOfNeedOpenAppSettingsForRequestPermission(permission, false);
        }
        return permissionGranted;
    }

    private static boolean canSystemHandleIntent(Intent intent) {
        return App.getContext().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
    }

    private static boolean isPermissionGranted(String permission) {
        return ContextCompat.checkSelfPermission(App.getContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    private static void requestDangerousPermissionOverAppSettings(Fragment fragment, int permissionId) {
        Uri packageUri = ApplicationInfoUtils.getPackageUri();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri);
        // The settings screen's outcome arrives in the fragment's onActivityResult with
        // permissionId as the request code, so the fragment has to check the permission itself
        // there.
        fragment.startActivityForResult(intent, permissionId);
    }

    private static void requestDangerousPermission(Fragment fragment, int permissionId, String permissionName, PermissionChecker.PermissionGrantedListener grantedListener,
                                                   PermissionChecker.PermissionDeniedListener deniedListener) {
        // Once the stored flag says the dialog is blocked, the system would deny without showing
        // anything, so the app details screen is opened instead.
        if (needOpenSettingsForRequestPermission(permissionName)) {
            requestDangerousPermissionOverAppSettings(fragment, permissionId);
        } else {
            // The rationale state is captured before the request because the comparison after a
            // denial needs the value from before the dialog.
            boolean needShowRationale = fragment.shouldShowRequestPermissionRationale(permissionName);
            PermissionChecker.PermissionDeniedListener deniedListener2 = new PermissionChecker.PermissionDeniedListener() {
                @Override
                public void onPermissionDenied(List<String> deniedPermissions) {
                    boolean shouldShowRationale = fragment.shouldShowRequestPermissionRationale(permissionName);
                    // Rationale shown before a denial but not after it means the user chose not to
                    // be asked again. For example, true then false sets the flag, while false then
                    // false, as on a first denial, leaves it unset.
                    boolean needOpenAppSettings = needShowRationale && !shouldShowRationale;
                    if (needOpenAppSettings) {
                        saveStatusOfNeedOpenAppSettingsForRequestPermission(permissionName, true);
                    }
                    deniedListener.onPermissionDenied(deniedPermissions);
                }
            };
            PermissionChecker.PermissionGrantedListener grantedListener2 = new PermissionChecker.PermissionGrantedListener() {
                @Override
                public void onPermissionGranted() {
                    // Granting clears any stale flag before the caller's listener runs.
                    saveStatusOfNeedOpenAppSettingsForRequestPermission(permissionName, false);
                    grantedListener.onPermissionGranted();
                }
            };
            // The wrapped listeners update the stored flag first and then pass the outcome on to
            // the caller's listeners.
            PermissionChecker permissionChecker = PermissionChecker.init(fragment.getContext())
                    .setPermissionGrantedListener(grantedListener2)
                    .setPermissionDeniedListener(deniedListener2);
            permissionChecker.checkPermissions(permissionName);
        }
    }

    private static void requestDangerousPermission(Fragment fragment, int permissionId, String permissionName) {
        requestDangerousPermission(fragment, permissionId, permissionName, new PermissionChecker.PermissionGrantedListener() {
            @Override
            public void onPermissionGranted() {
                // Routing the dialog result into onActivityResult lets the fragment handle dialog
                // and settings-screen outcomes in one place: RESULT_OK for a grant and
                // RESULT_CANCELED for a denial.
                fragment.onActivityResult(permissionId, Activity.RESULT_OK, null);
            }
        }, new PermissionChecker.PermissionDeniedListener() {
            @Override
            public void onPermissionDenied(List<String> deniedPermissions) {
                fragment.onActivityResult(permissionId, Activity.RESULT_CANCELED, null);
            }
        });
    }

    private static void requestOptionalDangerousPermission(Fragment fragment, String permissionName) {
        PermissionChecker permissionChecker = PermissionChecker.init(fragment.getContext());
        permissionChecker.checkPermissions(permissionName);
    }

    private static boolean needOpenSettingsForRequestPermission(String permission) {
        // A new preferences wrapper is created on each call, so this class holds no state of its
        // own.
        return new PermissionSharedPreferences().needOpenAppSettingsForRequestPermission(permission);
    }

    private static void saveStatusOfNeedOpenAppSettingsForRequestPermission(String permission, boolean needOpenAppSettings) {
        new PermissionSharedPreferences().saveStatusOfNeedOpenAppSettingsForRequestPermission(permission, needOpenAppSettings);
    }

    /**
     * Static helpers only; the private constructor prevents instances.
     */
    private PermissionsUtils() {
    }
}
