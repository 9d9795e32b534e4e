/*
 * Starts and resumes an image capture flow, either a screenshot maker or a camera, and turns each
 * of its requests into a dialog or a system screen. launchImageProvider or launchCamera builds a
 * launcher, keeps it in a field and starts it. When the launcher needs a permission, an enabled
 * location provider or time synchronization, it calls back through its Extension, and the fragment
 * shows the matching dialog. Later results arrive through onActivityResult or a dialog callback.
 * Each handler re-checks the state and then either resumes the stored launcher or shows the
 * request again. Subclasses learn that capture began through onImageProviderStarted.
 */
package legal.screenshot.app.ui.fragment.protocols;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import legal.screenshot.app.R;
import legal.screenshot.app.data.constants.entities.CameraType;
import legal.screenshot.app.data.constants.screen.RequestCode;
import legal.screenshot.app.ui.activity.CameraActivity;
import legal.screenshot.app.ui.fragment.base_with_appbar.BaseFragmentWithAppBar;
import legal.screenshot.app.ui.fragment.dialogs.NTPSynchronizationWarningMessageDialogFragment;
import legal.screenshot.app.ui.fragment.dialogs.NeedEnabledLocationDeterminationWarningMessageDialogFragment;
import legal.screenshot.app.ui.fragment.dialogs.permissions.RequestPermissionDialogFragment;
import legal.screenshot.app.utils.launchers.CameraLauncher;
import legal.screenshot.app.utils.launchers.ImageProviderLauncher;
import legal.screenshot.app.utils.launchers.ScreenshotMakerLauncher;
import legal.screenshot.app.utils.location.LocationUtils;
import legal.screenshot.app.utils.permissions.PermissionsUtils;

public abstract class ImageProviderLauncherFragment extends BaseFragmentWithAppBar
        implements RequestPermissionDialogFragment.RequestPermissionDialogEventListener,
        NeedEnabledLocationDeterminationWarningMessageDialogFragment.NeedEnabledLocationDeterminationWarningMessageEventListener,
        NTPSynchronizationWarningMessageDialogFragment.NTPSynchronizationWarningMessageEventListener {

    /**
     * The launcher of the current flow, set before it is started so that later permission and
     * settings results can resume it. It is null before any launch and after onDestroy, and then
     * resuming does nothing.
     */
    private ImageProviderLauncher imageProviderLauncher;

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Any result that arrives after this point finds a null launcher, and
        // continueLaunchingImageProvider ignores it.
        imageProviderLauncher = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request codes not listed here are ignored. Most handlers below re-check the live state
        // instead of relying on resultCode. Only the screen capture result uses resultCode and
        // data.
        switch (requestCode) {
            case RequestCode.OVERLAY_PERMISSION:
                onOverlayPermissionResultReceive();
                break;
            case RequestCode.SCREEN_CAPTURE_PERMISSION:
                onScreenCapturePermissionResultReceive(resultCode, data);
                break;
            case RequestCode.LOCATION_PERMISSION:
                onLocationPermissionResultReceive();
                break;
            case RequestCode.USAGE_ACCESS_SETTINGS:
                onUsageStatsPermissionResultReceive();
                break;
            case RequestCode.LOCATION_SETTINGS:
                onLocationSettingsResultReceive();
                break;
            case RequestCode.CAMERA_PERMISSION:
                onCameraPermissionResultReceive();
                break;
        }
    }

    /**
     * These four dialog button callbacks each pass the fragment to PermissionsUtils, which starts
     * the request for that permission.
     */
    @Override
    public void onLocationPermissionRequestButtonClick() {
        PermissionsUtils.requestLocationPermission(this);
    }

    @Override
    public void onOverlayPermissionRequestButtonClick() {
        PermissionsUtils.requestOverlayPermission(this);
    }

    @Override
    public void onUsageStatsPermissionRequestButtonClick() {
        PermissionsUtils.requestUsageStatsPermission(this);
    }

    @Override
    public void onCameraPermissionRequestButtonClick() {
        PermissionsUtils.requestCameraPermission(this);
    }

    @Override
    public void onNotifyUserAboutNeedEnabledLocationDetermination() {
        // If location was turned on while the dialog was open, the flow resumes at once. Otherwise
        // settings are opened, and the LOCATION_SETTINGS result is re-checked in
        // onLocationSettingsResultReceive.
        if (LocationUtils.isLocationProviderAvailable()) {
            continueLaunchingImageProvider();
        } else {
            LocationUtils.openLocationSettings(this);
        }
    }

    // Type 0 starts the screenshot maker, any other type opens the photo camera
    protected void launchImageProvider(long protocolId, int imageProviderType) {
        // The launcher is stored before it is started because it may call back through its
        // extension for permissions, and those results resume the stored instance. A new launch
        // replaces any earlier launcher.
        if (imageProviderType == 0) {
            imageProviderLauncher = createScreenshotMakerLauncher();
            imageProviderLauncher.launchImageProvider(protocolId);
        } else {
            // This path always uses the PHOTO camera type. Subclasses can call launchCamera
            // directly to pick another type.
            launchCamera(protocolId, CameraType.PHOTO.INSTANCE);
        }
    }

    protected void launchCamera(long protocolId, CameraType cameraType) {
        // Same order as above: store the launcher first, then start it, so that permission results
        // can find it.
        imageProviderLauncher = createCameraLauncher(cameraType);
        imageProviderLauncher.launchImageProvider(protocolId);
    }

    private void showRequestPermissionDialog(int dialogType) {
        RequestPermissionDialogFragment.showDialog(getChildFragmentManager(),
                dialogType);
    }

    private void requestScreenCapturePermission() {
        PermissionsUtils.requestScreenCapturePermission(this);
    }

    private void showRequestEnabledLocationDeterminationDialog() {
        NeedEnabledLocationDeterminationWarningMessageDialogFragment
                .show(getChildFragmentManager());
    }

    private void showNTPSynchronizationWarningMessage() {
        NTPSynchronizationWarningMessageDialogFragment.show(
                getString(R.string.description_ntp_synchronization_error_when_creating_protocol),
                getChildFragmentManager());
    }

    /**
     * The null check covers results that arrive before any launch or after onDestroy.
     */
    private void continueLaunchingImageProvider() {
        if (imageProviderLauncher != null) {
            imageProviderLauncher.continueLaunchingImageProvider();
        }
    }

    private void openCamera(@NonNull CameraType cameraType, long protocolId) {
        CameraActivity.open(this, cameraType, protocolId);
    }

    private void onScreenCapturePermissionResultReceive(int resultCode, @Nullable Intent data) {
        // Any result code other than RESULT_OK is dropped, and the flow stays paused. The stored
        // launcher is treated as the screenshot maker, the launcher whose extension requests
        // screen capture. The returned data is passed on as the grant.
        if (resultCode == Activity.RESULT_OK
                && imageProviderLauncher != null) {
            ((ScreenshotMakerLauncher) imageProviderLauncher)
                    .onScreenCapturePermissionGranted(data);
        }
    }

    private void onLocationPermissionResultReceive() {
        // Unlike the other handlers, this one resumes without checking the grant here.
        continueLaunchingImageProvider();
    }

    private void onUsageStatsPermissionResultReceive() {
        // The overlay and camera handlers follow the same pattern. When the permission is granted
        // the flow resumes. Otherwise the same request dialog is shown again, so the user is asked
        // until the permission is granted.
        if (PermissionsUtils.isUsageStatsPermissionGranted()) {
            continueLaunchingImageProvider();
        } else {
            showRequestPermissionDialog(RequestPermissionDialogFragment.PermissionType.USAGE_STATS);
        }
    }

    private void onLocationSettingsResultReceive() {
        // If location is still off after the user returns from settings, the warning dialog is
        // shown again. Its callback leads back to settings, which forms a loop until the provider
        // is available.
        if (LocationUtils.isLocationProviderAvailable()) {
            continueLaunchingImageProvider();
        } else {
            showRequestEnabledLocationDeterminationDialog();
        }
    }

    private void onOverlayPermissionResultReceive() {
        if (PermissionsUtils.isOverlayPermissionGranted()) {
            continueLaunchingImageProvider();
        } else {
            showRequestPermissionDialog(RequestPermissionDialogFragment.PermissionType.OVERLAY);
        }
    }

    private void onCameraPermissionResultReceive() {
        if (PermissionsUtils.isCameraPermissionGranted()) {
            continueLaunchingImageProvider();
        } else {
            showRequestPermissionDialog(RequestPermissionDialogFragment.PermissionType.CAMERA);
        }
    }

    private ScreenshotMakerLauncher createScreenshotMakerLauncher() {
        // Each callback maps one need of the screenshot flow to a dialog or request in this
        // fragment. These cover location, overlay, screen capture and usage stats permissions, an
        // enabled location provider and time synchronization. The outcome later resumes the
        // launcher through continueLaunchingImageProvider.
        ScreenshotMakerLauncher.Extension extension = new ScreenshotMakerLauncher.Extension() {

            @Override
            public void finishActivities() {
                finishAllActivities();
            }

            @Override
            public void requestLocationPermission() {
                showRequestPermissionDialog(RequestPermissionDialogFragment.PermissionType.LOCATION);
            }

            @Override
            public void requestOverlayPermission() {
                showRequestPermissionDialog(RequestPermissionDialogFragment.PermissionType.OVERLAY);
            }

            @Override
            public void requestScreenCapturePermission() {
                ImageProviderLauncherFragment.this.requestScreenCapturePermission();
            }

            @Override
            public void requestUsageStatsPermission() {
                showRequestPermissionDialog(RequestPermissionDialogFragment.PermissionType.USAGE_STATS);
            }

            @Override
            public void requestEnabledLocationDetermination() {
                showRequestEnabledLocationDeterminationDialog();
            }

            @Override
            public void requestNTPSynchronization() {
                showNTPSynchronizationWarningMessage();
            }

            @Override
            public void onImageProviderStarted() {
                // A screenshot is always reported as a photo provider, so the value passed is
                // true.
                ImageProviderLauncherFragment.this.onImageProviderStarted(true);
            }
        };

        return new ScreenshotMakerLauncher(extension);
    }

    private CameraLauncher createCameraLauncher(@NonNull CameraType cameraType) {
        // The extension captures cameraType, so openCamera and onImageProviderStarted both use the
        // type given when the launcher was created. This extension only asks for camera and
        // location permissions, an enabled location provider and time synchronization.
        CameraLauncher.Extension extension = new CameraLauncher.Extension() {

            @Override
            public void openCamera(long protocolId) {
                ImageProviderLauncherFragment.this.openCamera(cameraType, protocolId);
            }

            @Override
            public void requestCameraPermission() {
                showRequestPermissionDialog(RequestPermissionDialogFragment.PermissionType.CAMERA);
            }

            @Override
            public void requestLocationPermission() {
                showRequestPermissionDialog(RequestPermissionDialogFragment.PermissionType.LOCATION);
            }

            @Override
            public void requestEnabledLocationDetermination() {
                showRequestEnabledLocationDeterminationDialog();
            }

            @Override
            public void requestNTPSynchronization() {
                showNTPSynchronizationWarningMessage();
            }

            @Override
            public void onImageProviderStarted() {
                // For example, CameraType.PHOTO gives true and any other camera type gives false.
                boolean isPhoto = cameraType instanceof CameraType.PHOTO;
                ImageProviderLauncherFragment.this.onImageProviderStarted(isPhoto);
            }
        };

        return new CameraLauncher(extension);
    }

    /**
     * This is a hook for subclasses and does nothing by default. The argument is true for the
     * screenshot maker and the photo camera.
     */
    protected void onImageProviderStarted(boolean isPhotoProvider) {
    }

}
