/*
 * Launcher for the camera that puts a camera-permission check before the shared location and time
 * checks. Once all of them pass, it notifies the extension and asks it to open the camera for the
 * draft id.
 */
package legal.screenshot.app.utils.launchers;

import legal.screenshot.app.utils.permissions.PermissionsUtils;

public class CameraLauncher extends ImageProviderLauncher {

  private Extension extension;

  public CameraLauncher(Extension extension) {
    super(extension);
    this.extension = extension;
  }

  @Override
  public void continueLaunchingImageProvider() {
    // Without permission the chain stops and the extension is asked for it. Calling this method
    // again after the grant reruns every check from the start.
    if (PermissionsUtils.isCameraPermissionGranted()) {
      super.continueLaunchingImageProvider();
    } else {
      extension.requestCameraPermission();
    }
  }

  @Override
  protected void onAllChecksPassed(long protocolDraftId) {
    extension.onImageProviderStarted();
    extension.openCamera(protocolDraftId);
  }

  public interface Extension extends LauncherExtension {

    void openCamera(long protocolDraftId);

    void requestCameraPermission();

  }
}
