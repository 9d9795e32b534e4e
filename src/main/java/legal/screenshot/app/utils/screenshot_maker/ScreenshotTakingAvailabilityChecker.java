/*
 * Decides, in up to three asynchronous steps, whether a screenshot of the current foreground app
 * may be added to one draft. The model first reports whether the draft may take more images, and a
 * false answer is passed on as exhausted limits. Next, this app's own package is refused. Last,
 * the active app is compared with the app stored on the draft, so a draft with no stored app
 * accepts any other app, and once one is stored only that package passes.
 */
package legal.screenshot.app.utils.screenshot_maker;

import java.util.Objects;

import legal.screenshot.app.data.entities.ProtocolAppInfo;
import legal.screenshot.app.data.entities.draft.ProtocolDraft;
import legal.screenshot.app.mvp.model.draft.ProtocolDraftModel;
import legal.screenshot.app.mvp.model.draft.ProtocolDraftModelProd;
import legal.screenshot.app.utils.ApplicationInfoUtils;
import legal.screenshot.app.utils.crash_logger.Crashlytics;

public class ScreenshotTakingAvailabilityChecker {

    public interface AvailabilityCheckingCallback {

        void onAvailabilityStatusReceive(boolean available);

        void onLimitsHaveBeenExhausted();
    }


    /**
     * Fixed at construction, so one checker serves a single draft.
     */
    private long draftId;
    private ProtocolDraftModel protocolDraftModel;


    public ScreenshotTakingAvailabilityChecker(long draftId) {
        this.draftId = draftId;
        this.protocolDraftModel = new ProtocolDraftModelProd();
    }


    /**
     * The caller's callback receives exactly one answer per branch: either limits exhausted or an
     * availability flag.
     */
    public void checkAvailability(final String activeApplication, final AvailabilityCheckingCallback callback) {
        final ProtocolDraftModel.ImageCreationAvailabilityCheckingCallback availabilityCallback = new ProtocolDraftModel.ImageCreationAvailabilityCheckingCallback() {

            @Override
            public void onSuccess(Boolean available) {
                if (available) {
                    checkTakingScreenshotForAppPackage(activeApplication, callback);
                } else {
                    callback.onLimitsHaveBeenExhausted();
                }
            }
        };
        protocolDraftModel.checkImageCreationAvailability(draftId, availabilityCallback);
    }


    private void checkTakingScreenshotForAppPackage(final String activeApplication, final AvailabilityCheckingCallback callback) {
        // Screenshots of this application itself are not allowed
        if (Objects.equals(activeApplication, ApplicationInfoUtils.getPackageName())) {
            callback.onAvailabilityStatusReceive(false);
        } else {
            final ProtocolDraftModel.ProtocolDraftGettingCallback getProtocolDraftCallback = new ProtocolDraftModel.ProtocolDraftGettingCallback() {

                @Override
                public void onSuccess(final ProtocolDraft protocolDraft) {
                    // The stored app info is passed on as is and may be null for a draft with none
                    // recorded yet.
                    onProtocolDraftReceive(activeApplication, protocolDraft.getAppInfo(), callback);
                }


                @Override
                public void onError(final String errorMessage) {
                    // A draft load error is logged and disables the shutter rather than counting
                    // as exhausted limits.
                    Crashlytics.logException(new Exception(errorMessage));
                    callback.onAvailabilityStatusReceive(false);
                }
            };
            protocolDraftModel.getProtocolDraft(draftId, getProtocolDraftCallback);
        }
    }


    private void onProtocolDraftReceive(final String activeApplication, final ProtocolAppInfo appInfo, final AvailabilityCheckingCallback callback) {
        // Example: draft stores package A; active A gives true, active B gives false; with no
        // stored app, any package other than this app's gives true.
        if (appInfo == null || Objects.equals(activeApplication, appInfo.getPackageName())) {
            callback.onAvailabilityStatusReceive(true);
        } else {
            callback.onAvailabilityStatusReceive(false);
        }
    }

}
