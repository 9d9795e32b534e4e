/*
 * Runs a chain of preconditions before an image source starts: location permission, an enabled
 * location provider, and an initialized TrueTime clock, in that order. Each failing check asks the
 * extension to resolve it and stops the chain. The caller resumes by calling
 * continueLaunchingImageProvider, which reruns every check. The draft id saved by
 * launchImageProvider is kept across those pauses and passed to the subclass hook once all checks
 * pass.
 */
package legal.screenshot.app.utils.launchers;

import com.instacart.library.truetime.TrueTime;

import legal.screenshot.app.utils.location.LocationUtils;
import legal.screenshot.app.utils.permissions.PermissionsUtils;

public abstract class ImageProviderLauncher {

  private LauncherExtension extension;

  /**
   * Set by launchImageProvider and reused each time the chain resumes, so resuming before any
   * launch passes 0.
   */
  private long protocolDraftId;

  protected ImageProviderLauncher(LauncherExtension extension) {
    this.extension = extension;
  }

  public void launchImageProvider(long protocolDraftId) {
    this.protocolDraftId = protocolDraftId;
    continueLaunchingImageProvider();
  }

  public void continueLaunchingImageProvider() {
    if (!checkLocationDetermination()) return;
    // Time sync is checked only after location passes, so each attempt makes at most one request
    // to the extension.
    if (!checkNTPSynchronization()) return;
    onAllChecksPassed(protocolDraftId);
  }

  private boolean checkNTPSynchronization() {
    // TrueTime reports initialized only after its network time sync has completed.
    if (TrueTime.isInitialized()) {
      return true;
    } else {
      extension.requestNTPSynchronization();
      return false;
    }
  }

  private boolean checkLocationDetermination() {
    if (!PermissionsUtils.isLocationPermissionGranted()) {
      extension.requestLocationPermission();
      return false;
    } else if (!LocationUtils.isLocationProviderAvailable()) {
      extension.requestEnabledLocationDetermination();
      return false;
    } else {
      return true;
    }
  }

  protected abstract void onAllChecksPassed(long protocolDraftId);

  protected interface LauncherExtension {

    void requestLocationPermission();

    void requestEnabledLocationDetermination();

    void requestNTPSynchronization();

    void onImageProviderStarted();

  }
}
