/*
 * Launcher for the screenshot service that puts usage-stats and overlay permission checks before
 * the shared location and time checks, then asks the extension for screen-capture permission. The
 * grant arrives separately through onScreenCapturePermissionGranted. Its intent is merged into the
 * service intent along with the saved draft id, any running service instance is stopped before the
 * start, and the extension is then told to finish its activities.
 */
package legal.screenshot.app.utils.launchers;

import android.content.Context;
import android.content.Intent;

import legal.screenshot.app.application.App;
import legal.screenshot.app.services.ScreenshotMakerService;
import legal.screenshot.app.utils.permissions.PermissionsUtils;

public class ScreenshotMakerLauncher extends ImageProviderLauncher {

  private Extension extension;
  /**
   * Separate from the base class's copy. It is set only in onAllChecksPassed and read when the
   * service starts, so a grant that arrives before the checks pass sends 0.
   */
  private long protocolDraftId;

  public ScreenshotMakerLauncher(Extension extension) {
    super(extension);
    this.extension = extension;
  }

  @Override
  public void continueLaunchingImageProvider() {
    // Overrides the base entry point so that every resume checks the extra permissions before the
    // base checks.
    startScreenshotMakerAfterCheckingPermissions();
  }

  @Override
  protected void onAllChecksPassed(long protocolDraftId) {
    this.protocolDraftId = protocolDraftId;
    extension.requestScreenCapturePermission();
  }

  public void onScreenCapturePermissionGranted(Intent intent) {
    startScreenshotMakerService(intent);
  }

  private void startScreenshotMakerAfterCheckingPermissions() {
    checkUsageStatsPermission();
  }

  private void checkUsageStatsPermission() {
    if (PermissionsUtils.isUsageStatsPermissionGranted()) {
      checkOverlayPermission();
    } else {
      extension.requestUsageStatsPermission();
    }
  }

  private void checkOverlayPermission() {
    if (PermissionsUtils.isOverlayPermissionGranted()) {
      // Calls the base version directly to run the location and time checks; calling the
      // overridden one would loop back into these permission checks.
      super.continueLaunchingImageProvider();
    } else {
      extension.requestOverlayPermission();
    }
  }

  private void startScreenshotMakerService(Intent intent) {
    extension.onImageProviderStarted();

    Context context = App.getContext();
    Intent screenshotMakerService = new Intent(context, ScreenshotMakerService.class);
    // The draft id is added before putExtras, so an extra with the same key in the granted intent
    // would replace it.
    screenshotMakerService.putExtra("PROTOCOL_DRAFT_ID", protocolDraftId);
    screenshotMakerService.putExtras(intent);
    // Stopping first ends any running instance, so the start creates a new one with these extras.
    context.stopService(screenshotMakerService);
    context.startService(screenshotMakerService);

    extension.finishActivities();
  }

  public interface Extension extends LauncherExtension {

    void requestUsageStatsPermission();

    void requestOverlayPermission();

    void requestScreenCapturePermission();

    void finishActivities();
  }

}
