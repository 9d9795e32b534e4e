/*
 * Collects the permissions the context does not hold yet. If none are missing, the answer is given
 * at once; otherwise the list and this checker go to PermissionRequestActivity, which later calls
 * onPermissionsRequested with the refused ones. Set the listeners before checkPermissions, since
 * they are read only when the answer arrives. A listener left null means that outcome is silently
 * dropped.
 */
package legal.screenshot.app.utils.permissions;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks runtime permissions from any Context. Permissions already granted are reported at once;
 * the others are requested through {@link PermissionRequestActivity}. Listeners are optional.
 */
public class PermissionChecker {

    public interface PermissionGrantedListener {
        void onPermissionGranted();
    }

    public interface PermissionDeniedListener {
        void onPermissionDenied(List<String> deniedPermissions);
    }

    private final Context context;

    private PermissionGrantedListener permissionGrantedListener;

    private PermissionDeniedListener permissionDeniedListener;

    private PermissionChecker(Context context) {
        this.context = context;
    }

    public static PermissionChecker init(Context context) {
        return new PermissionChecker(context);
    }

    public PermissionChecker setPermissionGrantedListener(PermissionGrantedListener permissionGrantedListener) {
        this.permissionGrantedListener = permissionGrantedListener;
        return this;
    }

    public PermissionChecker setPermissionDeniedListener(PermissionDeniedListener permissionDeniedListener) {
        this.permissionDeniedListener = permissionDeniedListener;
        return this;
    }

    /**
     * Granted listener when every permission is granted, denied listener with the refused ones
     * otherwise.
     */
    public void checkPermissions(String... permissions) {
        // Keeps the order of the arguments; a permission passed twice and missing is listed twice.
        List<String> notGrantedPermissions = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                notGrantedPermissions.add(permission);
            }
        }

        // This also covers a call with no arguments: nothing is missing, so the granted listener
        // fires synchronously, before checkPermissions returns.
        if (notGrantedPermissions.isEmpty()) {
            onPermissionsRequested(notGrantedPermissions);
        } else {
            // The checker passes itself so the activity can call it back when the user answers.
            PermissionRequestActivity.start(context, notGrantedPermissions, this);
        }
    }

    /**
     * Package-private entry for the answer; an empty list means every requested permission was
     * granted.
     */
    void onPermissionsRequested(List<String> deniedPermissions) {
        if (deniedPermissions.isEmpty()) {
            if (permissionGrantedListener != null) {
                permissionGrantedListener.onPermissionGranted();
            }
        } else if (permissionDeniedListener != null) {
            permissionDeniedListener.onPermissionDenied(deniedPermissions);
        }
    }
}
