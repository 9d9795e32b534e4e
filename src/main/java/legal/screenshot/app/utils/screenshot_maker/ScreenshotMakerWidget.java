/*
 * Runs an on-screen overlay that captures screenshots into one protocol draft. The constructor
 * builds the dialogs, the overlay and the two detectors, and initData must follow it because it
 * reads the draft id and creates the saver, handler and availability checker that the buttons rely
 * on. A shutter click asks the checker, the handler captures a bitmap while the overlay is
 * detached, and the saver files it with the current app and last known location before the overlay
 * returns and the price is reloaded. Missing permissions, exhausted limits, an expired creation
 * time and an unknown location all end in closeWidget, which reports the draft id to the host
 * listener.
 */
package legal.screenshot.app.utils.screenshot_maker;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import java.util.List;

import legal.screenshot.app.R;
import legal.screenshot.app.data.entities.LocalImage;
import legal.screenshot.app.data.entities.Location;
import legal.screenshot.app.data.entities.Price;
import legal.screenshot.app.data.entities.draft.DraftImage;
import legal.screenshot.app.data.entities.draft.ProtocolDraft;
import legal.screenshot.app.mvp.model.draft.ProtocolDraftModel;
import legal.screenshot.app.mvp.model.draft.ProtocolDraftModelProd;
import legal.screenshot.app.mvp.model.price.PriceModel;
import legal.screenshot.app.mvp.model.price.PriceModelProd;
import legal.screenshot.app.ui.extension.ProtocolDraftArgs;
import legal.screenshot.app.ui.views.ScreenshotMakerView;
import legal.screenshot.app.ui.views.dialog_messages.ErrorMessageView;
import legal.screenshot.app.ui.views.dialog_messages.NoScreenshotsMessageView;
import legal.screenshot.app.utils.application_detector.ActiveApplicationDetector;
import legal.screenshot.app.utils.creation_limitations.ProtocolCreationLimitationsUtils;
import legal.screenshot.app.utils.location.LocationDetector;
import legal.screenshot.app.utils.location.LocationUtils;
import legal.screenshot.app.utils.permissions.PermissionsUtils;
import legal.screenshot.app.utils.resources.ResourcesUtils;
import legal.screenshot.app.utils.shared_preferences.ProtocolDraftSharedPreferences;

public class ScreenshotMakerWidget {

    /**
     * Single way the widget tells its host it is finished; the draft id is passed so the host
     * knows which draft the session filled.
     */
    public interface ScreenshotMakerWidgetEventListener {

        void onWidgetClose(long protocolDraftId);
    }


    private final Context context;
    /**
     * Stays at the long default of zero until initData reads it from the intent; the saver and
     * checker copy it when built, so it must be set before they are created.
     */
    private long protocolDraftId;

    private ScreenshotMakerView screenshotMakerView;

    private NoScreenshotsMessageView noScreenshotsMessageView;
    private ErrorMessageView errorMessageView;

    private ActiveApplicationDetector activeApplicationDetector;
    private LocationDetector locationDetector;

    private ScreenshotMakerHandler screenshotMakerHandler;
    private ScreenshotSaver screenshotSaver;
    private ScreenshotTakingAvailabilityChecker screenshotTakingAvailabilityChecker;

    private final ScreenshotMakerWidgetEventListener eventListener;
    private PriceModel priceModel = new PriceModelProd();
    private ProtocolDraftModel protocolDraftModel = new ProtocolDraftModelProd();


    /**
     * Builds views and detectors but starts nothing; the overlay is attached and the detectors
     * started only in initData.
     */
    public ScreenshotMakerWidget(Context context, ScreenshotMakerWidgetEventListener eventListener) {
        this.context = context;
        this.eventListener = eventListener;

        initNoScreenshotsMessageView();
        initErrorMessageView();
        initScreenshotMakerView();
        initActiveApplicationDetector();
        initLocationDetector();
    }


    /**
     * Order matters: the id comes first because the saver, checker and price request all take it,
     * and the overlay is attached only after its collaborators exist, so a click cannot reach a
     * null checker or handler.
     */
    public void initData(final Intent screenshotCreatingIntent) {
        protocolDraftId = getProtocolIdFromIntent(screenshotCreatingIntent);
        // Persists the draft id through ProtocolDraftSharedPreferences before any capture begins.
        saveProtocolDraftIdForOpen();

        initScreenshotSaver();
        initScreenshotMakerHandler(screenshotCreatingIntent);
        initScreenshotTakingAvailabilityChecker();

        loadPrice();

        screenshotMakerView.attachToWindow();
        // From here the detector and expiry callbacks can fire, and several of them call
        // closeWidget.
        activeApplicationDetector.start();
        locationDetector.start();
        subscribeToCreationTimeExpirationEvent();
    }


    /**
     * The null checks let this run when initData never did, since the handler is still null then;
     * on a second call the detectors and handler are skipped because they were nulled the first
     * time.
     */
    public void destroy() {
        // Unsubscribed first, so an expiry event can no longer call closeWidget while the rest is
        // torn down.
        unsubscribeFromCreationTimeExpirationEvent();

        if (screenshotMakerView != null) {
            screenshotMakerView.destroy();
        }
        if (activeApplicationDetector != null) {
            activeApplicationDetector.stop();
        }
        if (locationDetector != null) {
            locationDetector.stop();
        }
        if (screenshotMakerHandler != null) {
            screenshotMakerHandler.release();
            // Nulled after release so a later closeWidget skips it.
            screenshotMakerHandler = null;
        }

        activeApplicationDetector = null;
        locationDetector = null;
    }


    public void onConfigurationChanged() {
        // After a rotation or similar change the overlay is moved back to its default place rather
        // than kept where it was.
        screenshotMakerView.setDefaultPosition();
    }


    private void initScreenshotMakerView() {
        screenshotMakerView = new ScreenshotMakerView(context);
        screenshotMakerView.setDoneButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Done does not close at once; the draft is first checked for images.
                checkScreenshotAvailabilityBeforeClosingWidget();
            }
        });
        screenshotMakerView.setTakeScreenshotButtonClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        onTakeScreenshotButtonClick();
                    }
                }
        );
    }


    /**
     * Continue and dismiss only hide the dialog and leave the overlay running; exit ends the
     * session.
     */
    private void initNoScreenshotsMessageView() {
        final NoScreenshotsMessageView.NoScreenshotsMessageEventListener noScreenshotsMessageEventListener = new NoScreenshotsMessageView.NoScreenshotsMessageEventListener() {

            @Override
            public void onContinueButtonClick() {
                hideNoScreenshotsMessage();
            }


            @Override
            public void onExitButtonClick() {
                closeWidget();
            }


            @Override
            public void onDismissMessage() {
                // Dismissing is routed through continue so both paths behave the same.
                onContinueButtonClick();
            }
        };
        noScreenshotsMessageView = new NoScreenshotsMessageView(context, noScreenshotsMessageEventListener);
    }


    /**
     * This dialog offers no exit, so every path simply hides it and the session goes on.
     */
    private void initErrorMessageView() {
        final ErrorMessageView.ErrorMessageEventListener sharingErrorMessageEventListener = new ErrorMessageView.ErrorMessageEventListener() {

            @Override
            public void onContinueButtonClick() {
                hideErrorMessage();
            }


            @Override
            public void onDismissMessage() {
                onContinueButtonClick();
            }
        };
        errorMessageView = new ErrorMessageView(context, sharingErrorMessageEventListener);
    }


    /**
     * Either missing permission or disabled location determination ends the session, in line with
     * saveScreenshot, which also closes when the location cannot be read.
     */
    private void initLocationDetector() {
        final LocationDetector.LocationDetectorEventListener locationDetectorEventListener = new LocationDetector.LocationDetectorEventListener() {
            @Override
            public void onLocationPermissionRequire() {
                closeWidget();
            }


            @Override
            public void onLocationDeterminationDisable() {
                closeWidget();
            }
        };
        locationDetector = new LocationDetector(locationDetectorEventListener);
    }


    /**
     * Each change of foreground app reruns the availability check to enable or disable the
     * shutter; a missing usage-stats permission closes the widget.
     */
    private void initActiveApplicationDetector() {
        final ActiveApplicationDetector.ApplicationDetectionListener applicationDetectionListener = new ActiveApplicationDetector.ApplicationDetectionListener() {

            @Override
            public void onApplicationChange(final String applicationPackage) {
                onActiveApplicationChange(applicationPackage);
            }


            @Override
            public void onUsageStatsPermissionRequire() {
                closeWidget();
            }
        };
        activeApplicationDetector = new ActiveApplicationDetector(context, applicationDetectionListener);
    }


    /**
     * The overlay stays detached from capture start until either the saver reports back or capture
     * fails; on success the bitmap goes on to saveScreenshot.
     */
    private void initScreenshotMakerHandler(final Intent screenshotCreatingIntent) {
        final ScreenshotMakerHandler.ScreenshotMakingProcessListener processListener = new ScreenshotMakerHandler.ScreenshotMakingProcessListener() {

            @Override
            public void onScreenshotMakingStarted() {
                screenshotMakerView.detachFromWindow();
            }


            @Override
            public void onScreenshotMakingEnded(final Bitmap createdScreenshot) {
                saveScreenshot(createdScreenshot);
            }


            @Override
            public void onScreenshotMakingFailed() {
                screenshotMakerView.attachToWindow();

                // Capture failures use the error dialog, while saving failures below only show a
                // toast.
                errorMessageView.attachToWindow(R.string.error_creating_screenshot);
            }
        };
        screenshotMakerHandler = new ScreenshotMakerHandler(context, screenshotCreatingIntent, processListener);
    }


    private void initScreenshotSaver() {
        final ScreenshotSaver.ScreenshotSaverEventListener eventListener = new ScreenshotSaver.ScreenshotSaverEventListener() {

            @Override
            public void onImageSavingSucceeded(final LocalImage image) {
                // The overlay comes back and the price is requested again for the draft, which now
                // holds one more image.
                screenshotMakerView.attachToWindow();

                loadPrice();
            }


            @Override
            public void onImageSavingFailed() {
                screenshotMakerView.attachToWindow();

                showErrorMessage(R.string.error_saving_screenshot);
            }
        };
        // Captures the id read in initData; a saver built before that would use zero.
        screenshotSaver = new ScreenshotSaver(context, protocolDraftId, eventListener);
    }


    private void initScreenshotTakingAvailabilityChecker() {
        screenshotTakingAvailabilityChecker = new ScreenshotTakingAvailabilityChecker(protocolDraftId);
    }


    private void subscribeToCreationTimeExpirationEvent() {
        final ProtocolCreationLimitationsUtils.TimeExpirationListener timeExpirationListener = new ProtocolCreationLimitationsUtils.TimeExpirationListener() {

            @Override
            public void onTimeExpire() {
                // Running out of creation time ends the session like the other hard stops.
                closeWidget();
            }
        };
        ProtocolCreationLimitationsUtils.subscribeToTimeExpirationEvent(timeExpirationListener);
    }


    private void unsubscribeFromCreationTimeExpirationEvent() {
        ProtocolCreationLimitationsUtils.unsubscribeFromTimeExpirationEvent();
    }


    private void loadPrice() {
        // The loading state is set here and cleared in both callback branches before the price or
        // an error is shown.
        screenshotMakerView.setCurrentPriceLoadingState(true);

        final PriceModel.PriceGettingCallback priceGettingCallback = new PriceModel.PriceGettingCallback() {
            @Override
            public void onSuccess(final Price price) {
                screenshotMakerView.setCurrentPriceLoadingState(false);

                screenshotMakerView.setCurrentPrice(price);
            }


            @Override
            public void onError(final String errorMessage) {
                screenshotMakerView.setCurrentPriceLoadingState(false);
                screenshotMakerView.showCurrentPriceLoadingError();
            }
        };
        priceModel.getPrice(protocolDraftId, priceGettingCallback);
    }


    private void takeScreenshot() {
        // The handler exists only between initData and destroy.
        screenshotMakerHandler.takeScreenshot();
    }


    private long getProtocolIdFromIntent(final Intent intent) {
        // Wraps the intent's extras in an anonymous ProtocolDraftArgs so its shared id parsing
        // reads the draft id.
        final ProtocolDraftArgs protocolDraftArgs = new ProtocolDraftArgs() {
            @Override
            public Bundle getArguments() {
                return intent.getExtras();
            }
        };
        return protocolDraftArgs.getProtocolDraftIdFromArgs();
    }


    /**
     * Releases the handler but keeps the reference, and leaves the detectors running until
     * destroy; it may run more than once, since many callbacks lead here.
     */
    private void closeWidget() {
        if (screenshotMakerHandler != null) {
            screenshotMakerHandler.release();
        }

        hideNoScreenshotsMessage();
        hideErrorMessage();

        eventListener.onWidgetClose(protocolDraftId);
    }


    private void showErrorMessage(final int messageStringResId) {
        // Resolves the resource id to text and shows it as a short toast.
        showErrorMessage(ResourcesUtils.getString(messageStringResId));
    }


    private void showErrorMessage(final String errorMessage) {
        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
    }


    /**
     * Keeps the shutter's enabled state in line with the current app; exhausted limits close the
     * widget instead.
     */
    private void onActiveApplicationChange(String activeApplication) {
        final ScreenshotTakingAvailabilityChecker.AvailabilityCheckingCallback checkingCallback = new ScreenshotTakingAvailabilityChecker.AvailabilityCheckingCallback() {
            @Override
            public void onAvailabilityStatusReceive(final boolean available) {
                setTakingScreenshotEnable(available);
            }


            @Override
            public void onLimitsHaveBeenExhausted() {
                closeWidget();
            }
        };
        screenshotTakingAvailabilityChecker.checkAvailability(activeApplication, checkingCallback);
    }


    private void setTakingScreenshotEnable(final boolean enable) {
        screenshotMakerView.setTakingScreenshotButtonAvailability(enable);
    }


    /**
     * Availability is checked again at click time with the app the detector reports now, so a
     * button enabled for an earlier app cannot capture a disallowed one; capture starts only when
     * the answer is true.
     */
    private void onTakeScreenshotButtonClick() {
        final ScreenshotTakingAvailabilityChecker.AvailabilityCheckingCallback checkingCallback = new ScreenshotTakingAvailabilityChecker.AvailabilityCheckingCallback() {
            @Override
            public void onAvailabilityStatusReceive(final boolean available) {
                setTakingScreenshotEnable(available);

                if (available) {
                    takeScreenshot();
                }
            }


            @Override
            public void onLimitsHaveBeenExhausted() {
                closeWidget();
            }
        };
        final String currentActiveApplication = activeApplicationDetector.getCurrentActiveApplication();
        screenshotTakingAvailabilityChecker.checkAvailability(currentActiveApplication, checkingCallback);
    }


    private void saveScreenshot(final Bitmap screenshotBitmap) {
        // Location counts as unknown when either the permission is missing or no location provider
        // is available; in that case the bitmap is dropped unsaved and the widget closes.
        final boolean locationUnknown =
                !PermissionsUtils.isLocationPermissionGranted() || !locationDetector.isLocationProviderAvailable();

        if (locationUnknown) {
            closeWidget();

            return;
        }

        final Location location = LocationUtils.convertToLocation(locationDetector.getLastKnownLocation());
        // The app is read again after capture, so the saver gets the app in front when saving, not
        // when clicked.
        final String currentActiveApplication = activeApplicationDetector.getCurrentActiveApplication();

        screenshotSaver.saveImage(screenshotBitmap, currentActiveApplication, location);
    }


    private void saveProtocolDraftIdForOpen() {
        final ProtocolDraftSharedPreferences sharedPreferences = new ProtocolDraftSharedPreferences();
        sharedPreferences.saveProtocolDraftIdForOpen(protocolDraftId);
    }


    /**
     * A draft with zero images shows the no-screenshots dialog; a draft with images, a null draft
     * or a load error all close the widget.
     */
    private void checkScreenshotAvailabilityBeforeClosingWidget() {
        final ProtocolDraftModel.ProtocolDraftGettingCallback getProtocolDraftCallback = new ProtocolDraftModel.ProtocolDraftGettingCallback() {
            @Override
            public void onSuccess(final ProtocolDraft protocolDraft) {
                // A null draft skips the image check and falls through to closing.
                if (protocolDraft != null) {
                    final List<DraftImage> localImages = protocolDraft.getImages();

                    if (localImages.isEmpty()) {
                        showNoScreenshotsMessage();

                        return;
                    }
                }

                closeWidget();
            }


            @Override
            public void onError(final String errorMessage) {
                closeWidget();
            }
        };
        protocolDraftModel.getProtocolDraft(protocolDraftId, getProtocolDraftCallback);
    }


    private void showNoScreenshotsMessage() {
        noScreenshotsMessageView.attachToWindow();
    }


    private void hideNoScreenshotsMessage() {
        noScreenshotsMessageView.detachFromWindow();
    }


    private void hideErrorMessage() {
        errorMessageView.detachFromWindow();
    }
}
