/*
 * Runs the camera screen for one protocol draft, identified by protocolDraftId. The first attach
 * loads the draft's price and image count, and every attach starts the session expiration timer
 * after a successful time sync. A shutter tap sets the isPictureTaking flag, synchronizes time and
 * checks with the model whether an image may be added. The view then either takes the picture or
 * closes the camera. The captured file returns through onPictureTaken and is attached to the
 * draft; on success, price and count are reloaded.
 */
package legal.screenshot.app.mvp.presenter;

import java.util.List;

import legal.screenshot.app.data.entities.LocalImage;
import legal.screenshot.app.data.entities.Location;
import legal.screenshot.app.data.entities.Price;
import legal.screenshot.app.data.entities.draft.DraftImage;
import legal.screenshot.app.data.entities.draft.ProtocolDraft;
import legal.screenshot.app.data.entities.factories.LocalImageFactory;
import legal.screenshot.app.mvp.model.base.SimpleCallback;
import legal.screenshot.app.mvp.model.draft.ProtocolDraftModel;
import legal.screenshot.app.mvp.model.price.PriceModel;
import legal.screenshot.app.mvp.model.time_synchronization.TimeSynchronizationModel;
import legal.screenshot.app.mvp.presenter.base.BasePresenter;
import legal.screenshot.app.mvp.view.CameraView;

public class CameraPresenter extends BasePresenter<CameraView> {
    /**
     * Must be set through setProtocolDraftId before the first view attach, because that attach
     * already loads price and image count for this id.
     */
    private long protocolDraftId;
    private ProtocolDraftModel protocolDraftModel;
    private PriceModel priceModel;
    private TimeSynchronizationModel timeSynchronizationModel;
    /**
     * Blocks overlapping captures. It stays true from the tap until the image is attached, or
     * until a sync, attach or capture error arrives.
     */
    private boolean isPictureTaking = false;

    public CameraPresenter(ProtocolDraftModel protocolDraftModel, PriceModel priceModel, TimeSynchronizationModel timeSynchronizationModel) {
        this.protocolDraftModel = protocolDraftModel;
        this.priceModel = priceModel;
        this.timeSynchronizationModel = timeSynchronizationModel;
    }

    public void setProtocolDraftId(long protocolDraftId) {
        this.protocolDraftId = protocolDraftId;
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();

        loadPrice();
        loadImagesCount();
    }

    @Override
    public void attachView(CameraView view) {
        super.attachView(view);

        startSessionExpirationTimer();
    }

    /**
     * Called by the view on destruction to stop the timer that each attach starts.
     */
    public void onDestroyView() {
        getViewState().stopSessionExpirationTimer();
    }

    public void onTakePictureClick() {
        // Drops taps while a capture or its preceding time sync runs.
        if (isPictureTaking()) {
            return;
        }
        onPictureTakingStarted();
        timeSynchronizationModel.synchronizeTime(new SimpleCallback() {
            @Override
            public void onSuccess() {
                takePicture();
            }

            @Override
            public void onError(String errorMessage) {
                // Clears the flag so the user can tap again after the sync error.
                onPictureTakingEnded();
                getViewState().showTimeSynchronizationError(errorMessage);
            }
        });

    }

    public void onPictureTaken(String imagePath, int imageRotationCoefficient, int wifi, Location location) {
        // The factory bundles the path, rotation, wifi value and location into the LocalImage
        // stored with the draft.
        LocalImage localImage = LocalImageFactory.init(imagePath, imageRotationCoefficient, wifi, location);
        attachImageToProtocolDraft(localImage);
    }

    public void onPictureTakingErrorReceive(String errorMessage) {
        // Ends the capture so that a later tap is accepted again.
        getViewState().showErrorMessage(errorMessage);
        onPictureTakingEnded();
    }

    public void onDoneButtonClick() {
        getViewState().showProtocolDraft(protocolDraftId);
    }

    public void onShowImagesClick() {
        getViewState().showProtocolDraft(protocolDraftId);
    }

    private void startSessionExpirationTimer() {
        timeSynchronizationModel.synchronizeTime(new SimpleCallback() {
            @Override
            public void onSuccess() {
                getViewState().startSessionExpirationTimer();
            }

            @Override
            public void onError(String errorMessage) {
                getViewState().showTimeSynchronizationError(errorMessage);
            }
        });

    }

    private void takePicture() {
        // Sets the flag again even though onTakePictureClick, its only caller, has already set it.
        onPictureTakingStarted();

        ProtocolDraftModel.ImageCreationAvailabilityCheckingCallback callback = new ProtocolDraftModel.ImageCreationAvailabilityCheckingCallback() {
            @Override
            public void onSuccess(Boolean result) {
                // When the availability result is false, the camera is closed instead of a picture
                // being taken.
                if (result) {
                    getViewState().takePicture();
                } else {
                    getViewState().closeCamera();
                }
            }
        };
        protocolDraftModel.checkImageCreationAvailability(protocolDraftId, callback);
    }

    private void attachImageToProtocolDraft(LocalImage localImage) {
        SimpleCallback simpleCallback = new SimpleCallback() {
            @Override
            public void onSuccess() {
                // The flag is cleared before reloading, so a new tap is allowed while price and
                // count refresh.
                onPictureTakingEnded();
                onImageAttachedToProtocolDraft();
            }

            @Override
            public void onError(String errorMessage) {
                onPictureTakingEnded();
                onAttachImageToProtocolDraftError(errorMessage);
            }
        };
        protocolDraftModel.attachImageToProtocolDraft(protocolDraftId, localImage, simpleCallback);
    }

    private void onImageAttachedToProtocolDraft() {
        // Both are read by draft id, and the draft has just gained an image, so both are reloaded.
        loadPrice();
        loadImagesCount();
    }

    private void onAttachImageToProtocolDraftError(String errorMessage) {
        getViewState().showErrorMessage(errorMessage);
    }

    private void loadPrice() {
        // The price loading indicator is ended on both success and error.
        getViewState().startPriceLoading();

        PriceModel.PriceGettingCallback callback = new PriceModel.PriceGettingCallback() {
            @Override
            public void onSuccess(Price price) {
                onPriceLoaded(price);
            }

            @Override
            public void onError(String errorMessage) {
                onLoadPriceError(errorMessage);
            }
        };
        priceModel.getPrice(protocolDraftId, callback);
    }

    private void onPriceLoaded(Price price) {
        getViewState().endPriceLoading();
        getViewState().showPrice(price.getValue());
    }

    private void onLoadPriceError(String errorMessage) {
        getViewState().endPriceLoading();
        getViewState().showErrorMessage(errorMessage);
    }

    private void loadImagesCount() {
        ProtocolDraftModel.ProtocolDraftGettingCallback callback = new ProtocolDraftModel.ProtocolDraftGettingCallback() {
            @Override
            public void onSuccess(ProtocolDraft protocolDraft) {
                onProtocolDraftForImagesCountLoaded(protocolDraft);
            }

            @Override
            public void onError(String errorMessage) {
                onProtocolDraftForImagesLoadingError(errorMessage);
            }
        };
        protocolDraftModel.getProtocolDraft(protocolDraftId, callback);
    }

    private void onProtocolDraftForImagesCountLoaded(ProtocolDraft protocolDraft) {
        getViewState().showImagesCount(getImagesCountFromProtocolDraft(protocolDraft));
    }

    private void onProtocolDraftForImagesLoadingError(String errorMessage) {
        getViewState().showErrorMessage(errorMessage);
    }

    /**
     * Example: a draft with three images yields 3, while a null draft or a null image list each
     * yield 0.
     */
    private int getImagesCountFromProtocolDraft(ProtocolDraft protocolDraft) {
        if (protocolDraft == null) {
            return 0;
        }

        List<DraftImage> draftImages = protocolDraft.getImages();
        return draftImages != null ? draftImages.size() : 0;
    }

    private boolean isPictureTaking() {
        return isPictureTaking;
    }

    private void onPictureTakingStarted() {
        isPictureTaking = true;
    }

    private void onPictureTakingEnded() {
        isPictureTaking = false;
    }
}
