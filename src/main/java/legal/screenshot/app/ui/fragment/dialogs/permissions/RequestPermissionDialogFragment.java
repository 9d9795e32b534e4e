/*
 * Notification dialog that tells the user which permission the app needs and passes the button
 * press back to the parent fragment. showDialog stores one PermissionType code in the fragment
 * arguments. getDescriptionText and onNegativeButtonClick both read that code back and pick the
 * matching string or listener callback from it. The listener is taken from the parent fragment in
 * onAttach and cleared in onDetach, so callbacks only reach a parent that is attached and
 * implements RequestPermissionDialogEventListener.
 */
package legal.screenshot.app.ui.fragment.dialogs.permissions;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.IntDef;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentManager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import legal.screenshot.app.R;
import legal.screenshot.app.ui.fragment.dialogs.NotificationMessageDialogFragment;

/**
 * Notify user that the app requires a permission
 */
public final class RequestPermissionDialogFragment extends NotificationMessageDialogFragment {

    /**
     * Bundle key under which showDialog stores the permission code and getPermissionTypeFromArgs
     * reads it back.
     */
    private static final String PERMISSION_TYPE = "PERMISSION_TYPE";

    /**
     * The arguments are set before show so the code is restored with the fragment if it is
     * recreated. Both text and click handling depend on this key being present.
     */
    public static void showDialog(FragmentManager fragmentManager,
                                  @PermissionType int permissionType) {
        RequestPermissionDialogFragment dialogFragment = new RequestPermissionDialogFragment();

        Bundle arguments = new Bundle();
        arguments.putInt(PERMISSION_TYPE, permissionType);

        dialogFragment.setArguments(arguments);

        show(dialogFragment, fragmentManager);
    }


    /**
     * This is the parent fragment cast to the listener type. It is null before onAttach and after
     * onDetach.
     */
    private RequestPermissionDialogEventListener eventListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The cast throws ClassCastException if the parent does not implement
        // RequestPermissionDialogEventListener. A parent is therefore expected to implement it
        // whenever one exists.
        eventListener = (RequestPermissionDialogEventListener) getParentFragment();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        eventListener = null;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.title_attention);
    }

    @Override
    protected String getDescriptionText() {
        @StringRes
        int description;

        @PermissionType
        int permissionType = getPermissionTypeFromArgs();

        // Each PermissionType maps to one description string. Any other code throws, including the
        // 0 that Bundle.getInt returns for a missing key.
        switch (permissionType) {
            case PermissionType.LOCATION:
                description = R.string.description_request_location_permission;
                break;

            case PermissionType.OVERLAY:
                description = R.string.description_request_overlay_permission;
                break;

            case PermissionType.USAGE_STATS:
                description = R.string.description_request_usage_stats_permission;
                break;

            case PermissionType.WRITE_STORAGE:
                description = R.string.description_request_write_storage_permission;
                break;

            case PermissionType.CAMERA:
                description = R.string.description_request_camera_permission;
                break;

            default:
                throw new IllegalArgumentException("Unknown Permission Type!");
        }

        return getString(description);
    }

    @Override
    protected void onNegativeButtonClick() {
        // Without a parent fragment eventListener is null. Returning here skips the switch, so no
        // callback is made.
        if (getParentFragment() == null) {
            return;
        }

        @PermissionType
        int permissionType = getPermissionTypeFromArgs();

        // This uses the same code-to-action mapping as getDescriptionText. The text shown and the
        // callback fired therefore always refer to the same permission.
        switch (permissionType) {
            case PermissionType.LOCATION:
                eventListener.onLocationPermissionRequestButtonClick();
                break;

            case PermissionType.OVERLAY:
                eventListener.onOverlayPermissionRequestButtonClick();
                break;

            case PermissionType.USAGE_STATS:
                eventListener.onUsageStatsPermissionRequestButtonClick();
                break;

            case PermissionType.WRITE_STORAGE:
                eventListener.onWriteStoragePermissionRequestButtonClick();
                break;

            case PermissionType.CAMERA:
                eventListener.onCameraPermissionRequestButtonClick();
                break;

            default:
                throw new IllegalArgumentException("Unknown Permission Type!");
        }
    }

    @PermissionType
    private int getPermissionTypeFromArgs() {
        // getArguments is only non-null when the dialog was created through showDialog.
        return getArguments().getInt(PERMISSION_TYPE);
    }


    /**
     * Region: Nested Classes
     */

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({PermissionType.LOCATION,
            PermissionType.OVERLAY,
            PermissionType.USAGE_STATS,
            PermissionType.WRITE_STORAGE,
            PermissionType.CAMERA})
    public @interface PermissionType {
        // The values 301–305 only need to be distinct. The switches compare them by constant,
        // never by value.
        int LOCATION = 301;
        int OVERLAY = 302;
        int USAGE_STATS = 303;
        int WRITE_STORAGE = 304;
        int CAMERA = 305;
    }

    /**
     * Every method has an empty default body, so a parent overrides only the permission callbacks
     * it actually requests.
     */
    public interface RequestPermissionDialogEventListener {

        default void onLocationPermissionRequestButtonClick() {
        }

        default void onOverlayPermissionRequestButtonClick() {
        }

        default void onUsageStatsPermissionRequestButtonClick() {
        }

        default void onWriteStoragePermissionRequestButtonClick() {
        }

        default void onCameraPermissionRequestButtonClick() {
        }
    }
}
