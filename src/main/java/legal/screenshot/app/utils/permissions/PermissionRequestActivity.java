package legal.screenshot.app.utils.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Transparent screen that shows the system permission request for {@link PermissionChecker},
 * reports the refused permissions back to it and closes.
 */
public class PermissionRequestActivity extends Activity {

    private static final String PERMISSIONS = "PERMISSIONS";
    private static final String REQUEST_ID = "REQUEST_ID";

    private static final int PERMISSIONS_REQUEST_CODE = 1;

    /**
     * Checkers waiting for an answer, by request id. They live as long as the process.
     */
    private static final SparseArray<PermissionChecker> waitingCheckers = new SparseArray<>();

    /**
     * Ids start at 1, so 0, the default of getIntExtra, never matches a waiting checker.
     */
    private static int lastRequestId = 0;

    static void start(Context context, List<String> permissions, PermissionChecker permissionChecker) {
        int requestId = ++lastRequestId;
        // An intent cannot carry the checker itself, so only its id travels and the map links the
        // result back.
        waitingCheckers.put(requestId, permissionChecker);

        Intent intent = new Intent(context, PermissionRequestActivity.class);
        intent.putExtra(PERMISSIONS, permissions.toArray(new String[0]));
        intent.putExtra(REQUEST_ID, requestId);
        // A context outside an activity, such as the application, needs a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a recreation the request already shown delivers its result to this instance.
        if (savedInstanceState == null) {
            requestPermissions(getRequestedPermissions(), PERMISSIONS_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        List<String> deniedPermissions = new ArrayList<>();
        if (permissions.length == 0) {
            // An interrupted request comes back empty: nothing was granted.
            deniedPermissions.addAll(Arrays.asList(getRequestedPermissions()));
        }
        for (int i = 0; i < permissions.length; i++) {
            // A permission with no result of its own counts as denied.
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                deniedPermissions.add(permissions[i]);
            }
        }

        int requestId = getIntent().getIntExtra(REQUEST_ID, 0);
        PermissionChecker permissionChecker = waitingCheckers.get(requestId);
        // Removed before reporting, so each checker is answered at most once.
        waitingCheckers.remove(requestId);

        finish();
        // Zero animations keep the transparent screen from flashing as it closes.
        overridePendingTransition(0, 0);

        // After a process restart the map is empty and the result is dropped.
        if (permissionChecker != null) {
            permissionChecker.onPermissionsRequested(deniedPermissions);
        }
    }

    private String[] getRequestedPermissions() {
        String[] permissions = getIntent().getStringArrayExtra(PERMISSIONS);
        // A missing extra gives an empty request instead of null.
        return permissions != null ? permissions : new String[0];
    }
}
