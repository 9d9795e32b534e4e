/*
 * Runs the screen for a protocol draft: it loads the draft's images and price, checks whether
 * another image may be added, removes single images or the whole draft, and turns the draft into a
 * confirmed protocol. setProtocolDraftId must be called before the first attach, since
 * onFirstViewAttach loads the draft by that id. Confirmation is a chain of asynchronous steps,
 * each started from the previous callback: create a protocol if the draft has none, upload the
 * video and mark it as attached, upload the images, then confirm with the last loaded price. The
 * two upload flags survive failures, so pressing confirm again resumes after the steps that
 * already finished. Each image capture waits on time synchronization and then on the model's
 * availability check.
 */
package legal.screenshot.app.mvp.presenter;

import java.util.List;

import legal.screenshot.app.data.constants.entities.ContentType;
import legal.screenshot.app.data.entities.Price;
import legal.screenshot.app.data.entities.ProtocolInitialization;
import legal.screenshot.app.data.entities.draft.DraftImage;
import legal.screenshot.app.data.entities.draft.DraftVideo;
import legal.screenshot.app.data.entities.draft.ProtocolDraft;
import legal.screenshot.app.mvp.model.base.SimpleCallback;
import legal.screenshot.app.mvp.model.draft.ProtocolDraftModel;
import legal.screenshot.app.mvp.model.price.PriceModel;
import legal.screenshot.app.mvp.model.protocol.ProtocolModel;
import legal.screenshot.app.mvp.model.time_synchronization.TimeSynchronizationModel;
import legal.screenshot.app.mvp.presenter.base.BasePresenter;
import legal.screenshot.app.mvp.view.ProtocolDraftView;

public class ProtocolDraftPresenter extends BasePresenter<ProtocolDraftView> {
    private ProtocolDraftModel protocolDraftModel;
    private ProtocolModel protocolModel;
    private PriceModel priceModel;
    private TimeSynchronizationModel timeSynchronizationModel;

    /**
     * Id used for loading, pricing, availability checks, removal and the screenshot maker;
     * protocolDraft.getId() is read only in launchImageProvider.
     */
    private long protocolDraftId;
    private ProtocolDraft protocolDraft;
    /**
     * Last price from loadPrice, which confirmProtocolDraft sends; when a price request fails it
     * keeps its previous value, null at first.
     */
    private Price currentPrice;

    /**
     * Загружены ли все изображения документа на сервер.
     */
    private boolean areImagesSuccessfullyLoaded = false;

    /**
     * Тоже самое что и {@link #areImagesSuccessfullyLoaded} но для видеозаписи документа
     */
    private boolean areVideoSuccessfullyLoaded = false;


    public ProtocolDraftPresenter(
            ProtocolDraftModel protocolDraftModel,
            ProtocolModel protocolModel,
            PriceModel priceModel,
            TimeSynchronizationModel timeSynchronizationModel
    ) {
        this.protocolDraftModel = protocolDraftModel;
        this.protocolModel = protocolModel;
        this.priceModel = priceModel;
        this.timeSynchronizationModel = timeSynchronizationModel;
    }

    public void setProtocolDraftId(long protocolDraftId) {
        this.protocolDraftId = protocolDraftId;
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();

        // Loading and the availability check start together; the check's success is ignored, but
        // its failure callbacks still show limit or time-sync messages at once.
        loadDraftImages();

        checkAddingImageAvailability(
                new AddingImageAvailabilityCheckingCallback() {
                    @Override
                    public void onSuccess(boolean isAvailable) {
                        // В данном случае мы должны просто знать что все все хорошо, но ничего не
                        // делать
                    }
                }
        );
    }

    public void onConfirmProtocolButtonClick() {
        // Requires a loaded draft, because the chain reads protocolDraft immediately.
        attachDraftVideoToProtocol();
    }

    /**
     * Здесь мы сначала проверяем имеется ли возмоность добавления изображения,
     * а потом уже выбираем нужный способ захвата изображения.
     */
    public void onAddButtonClick() {
        // An unavailable result does nothing here; limit and sync failures are reported inside
        // checkAddingImageAvailability.
        checkAddingImageAvailability(new AddingImageAvailabilityCheckingCallback() {
            @Override
            public void onSuccess(boolean isAvailable) {
                if (isAvailable) {
                    launchImageProvider();
                }
            }
        });
    }

    public void onNotifyUserAboutTakingScreenshot() {
        getViewState().launchScreenshotMaker(protocolDraftId);
    }

    public void onRepeatTimeSynchronizationButtonClick() {
        timeSynchronizationModel.synchronizeTime(
                new SimpleCallback() {
                    @Override
                    public void onSuccess() {
                        //Здесь ничего не нужно делать
                    }

                    @Override
                    public void onError(String errorMessage) {
                        //Здесь ничего не нужно делать
                    }
                }
        );
    }

    public void onRemoveImageClick(final DraftImage draftImage) {
        getViewState().startUpdatingContent();

        // The local list changes only after the model reports success, so a failure leaves the
        // draft and screen as they were.
        protocolDraftModel.removeDraftImage(
                draftImage,
                new SimpleCallback() {
                    @Override
                    public void onSuccess() {
                        getViewState().endUpdatingContent();
                        onImageSuccessfullyRemoved(draftImage);
                    }

                    @Override
                    public void onError(String errorMessage) {
                        getViewState().endUpdatingContent();
                        getViewState().showErrorMessage(errorMessage);
                    }
                }
        );
    }

    public void onRemoveDraftButtonClick() {
        removeDraft();
    }

    public void onBackPressedClick() {
        // The screen closes without a warning only after the images have reached the server;
        // before that the user is asked about removing the draft.
        if (areImagesSuccessfullyLoaded) {
            getViewState().closeScreen();
        }
        else {
            getViewState().showRemoveDraftWarningMessage();
        }
    }

    public void onNewDataAppeared() {
        loadDraftImages();
    }

    private void loadDraftImages() {
        getViewState().startContentLoading();

        protocolDraftModel.getProtocolDraft(
                protocolDraftId,
                new ProtocolDraftModel.ProtocolDraftGettingCallback() {
                    @Override
                    public void onSuccess(ProtocolDraft protocolDraft) {
                        onProtocolDraftReceive(protocolDraft);
                    }

                    @Override
                    public void onError(String errorMessage) {
                        getViewState().endContentLoading();
                        getViewState().showErrorMessage(errorMessage);
                    }
                }
        );
    }

    private void onProtocolDraftReceive(ProtocolDraft protocolDraft) {
        this.protocolDraft = protocolDraft;

        // The field has already been set to null, so a missing draft also leaves later handlers
        // without a draft after the screen closes.
        if (protocolDraft == null) {
            getViewState().closeScreen();
            return;
        }

        List<DraftImage> draftImages = protocolDraft.getImages();

        // Cases in order: no images but a video opens the video preview; no images and no video
        // deletes the empty draft; otherwise the images are shown and the price is fetched, and
        // the price callback ends the content loading.
        if (draftImages.isEmpty() && protocolDraft.getVideo() != null) {
            getViewState().showVideoPreview(protocolDraftId);
            return;
        }

        if (draftImages.isEmpty()) {
            removeDraft();
            return;
        }

        getViewState().showDraftImages(draftImages, protocolDraft.getVideo());

        loadPrice();
    }

    private void loadPrice() {
        priceModel.getPrice(
                protocolDraftId,
                new PriceModel.PriceGettingCallback() {
                    @Override
                    public void onSuccess(Price price) {
                        getViewState().endContentLoading();
                        currentPrice = price;
                        getViewState().showPrice(currentPrice);
                    }

                    @Override
                    public void onError(String errorMessage) {
                        getViewState().endContentLoading();
                        getViewState().showErrorMessage(errorMessage);
                    }
                }
        );
    }

    private void attachDraftImagesToProtocol() {
        // When a later step of the chain failed, a retry skips the upload and goes straight to
        // confirmation.
        if (areImagesSuccessfullyLoaded) {
            confirmProtocolDraft();
            return;
        }

        ProtocolDraftModel.SendDraftImagesToServerCallback sendDraftCallback =
                new ProtocolDraftModel.SendDraftImagesToServerCallback() {
                    @Override
                    public void onProgress(String fileName) {
                        // Called with each file's name, so the view can show which image is being
                        // uploaded.
                        getViewState().startUploadingImages(fileName);
                    }

                    @Override
                    public void onSuccess() {
                        // Set before confirming, so that a failed confirmation followed by another
                        // click does not upload again.
                        areImagesSuccessfullyLoaded = true;
                        getViewState().endUploadingImages();
                        confirmProtocolDraft();
                    }

                    @Override
                    public void onError(String errorMessage) {
                        getViewState().endUploadingImages();
                        getViewState().endUpdatingContent();
                        getViewState().showErrorMessage(errorMessage);

                        getViewState().showUploadingImagesFail(
                                protocolDraft.getImages(),
                                protocolDraft.getVideo()
                        );
                    }
                };

        protocolDraftModel.sendDraftImagesToServer(protocolDraft, sendDraftCallback);
    }

    private void attachDraftVideoToProtocol() {
        Integer protocolId = protocolDraft.getProtocolId();
        DraftVideo draftVideo = protocolDraft.getVideo();

        // A draft without a protocol gets one first: createProtocolBeforeAttachingDraftVideo
        // stores the new id and calls this method again, which then takes the branches below.
        if (protocolId == null) {
            createProtocolBeforeAttachingDraftVideo();
            return;
        }

        getViewState().startUpdatingContent();

        // Вариант когда протокол создан, но видео не прикриплено еще и пользователь его
        // сам не делал, а просто выбрал документы
        if (draftVideo == null) {
            attachDraftImagesToProtocol();

            return;
        }

        // A video already uploaded in an earlier attempt is only marked as attached.
        if (areVideoSuccessfullyLoaded) {
            setDraftVideoAsAttachedToProtocol(draftVideo);
            return;
        }

        ProtocolDraftModel.SendDraftVideoToServerCallback sendDraftVideoCallback =
                new ProtocolDraftModel.SendDraftVideoToServerCallback() {
                    @Override
                    public void onProgress(int progress) {
                        // Called for every progress report, so the view is updated with each new
                        // value.
                        getViewState().startUploadingVideo(progress);
                    }

                    @Override
                    public void onSuccess() {
                        areVideoSuccessfullyLoaded = true;

                        setDraftVideoAsAttachedToProtocol(draftVideo);
                    }

                    @Override
                    public void onError(String errorMessage) {
                        getViewState().endUploadingVideo();
                        getViewState().endUpdatingContent();
                        getViewState().showErrorMessage(errorMessage);

                        getViewState().showUploadingImagesFail(
                                protocolDraft.getImages(),
                                protocolDraft.getVideo()
                        );
                    }
                };

        protocolDraftModel.sendDraftVideoToServer(protocolDraft, sendDraftVideoCallback);
    }

    private void setDraftVideoAsAttachedToProtocol(DraftVideo draftVideo) {
        // Success and failure both go on to the images, so a failed mark does not stop
        // confirmation; the video upload flag stays true either way.
        protocolDraftModel.setDraftVideoAsAttachedToProtocol(
                draftVideo,
                new SimpleCallback() {
                    @Override
                    public void onSuccess() {
                        getViewState().endUploadingVideo();
                        attachDraftImagesToProtocol();
                    }

                    @Override
                    public void onError(String errorMessage) {
                        getViewState().endUploadingVideo();
                        attachDraftImagesToProtocol();
                    }
                }
        );
    }

    private void confirmProtocolDraft() {
        ProtocolDraftModel.ProtocolDraftConfirmingCallback confirmingCallback =
                new ProtocolDraftModel.ProtocolDraftConfirmingCallback() {
                    @Override
                    public void onSuccess(Integer protocolId) {
                        getViewState().showProtocolDraftConfirmationSuccess(protocolId);
                    }

                    @Override
                    public void onError(String errorMessage) {
                        getViewState().endUpdatingContent();
                        getViewState().showErrorMessage(errorMessage);
                    }
                };

        // Sends the draft together with currentPrice; success gives the new protocol id to the
        // view, and a failure ends the updating state so confirm can be pressed again.
        protocolDraftModel.confirmProtocolDraft(protocolDraft, currentPrice, confirmingCallback);
    }

    /**
     * Создает протокол для черновика, у которого еще нет идентификатора протокола,
     * и затем продолжает прикрепление контента
     */
    private void createProtocolBeforeAttachingDraftVideo() {
        getViewState().startUpdatingContent();

        protocolModel.createProtocol(
                new ProtocolModel.ProtocolCreatingCallback() {
                    @Override
                    public void onSuccess(ProtocolInitialization protocolInitialization) {
                        // The id is stored on the draft, so the repeated
                        // attachDraftVideoToProtocol call passes its null check instead of
                        // creating another protocol.
                        protocolDraft.setProtocolId(protocolInitialization.getProtocolId());
                        attachDraftVideoToProtocol();
                    }

                    @Override
                    public void onError(String errorMessage) {
                        getViewState().endUpdatingContent();
                        getViewState().showErrorMessage(errorMessage);
                    }
                }
        );
    }

    private void onImageSuccessfullyRemoved(DraftImage removedDraftImage) {
        // The view deletes the image file before the list is updated; onProtocolDraftReceive then
        // runs its cases again, so removing the only image of a draft without a video deletes the
        // whole draft.
        getViewState().deleteDraftImageFile(removedDraftImage);

        getViewState().startContentLoading();

        // List.remove matches by equals, so the image passed in must equal an element of the
        // draft's list.
        protocolDraft.getImages().remove(removedDraftImage);
        onProtocolDraftReceive(protocolDraft);
    }

    private void removeDraft() {
        getViewState().startUpdatingContent();

        protocolDraftModel.removeProtocolDraft(
                protocolDraftId,
                new SimpleCallback() {
                    @Override
                    public void onSuccess() {
                        // Success and failure both close the screen and delete the local files; a
                        // failure also shows an error message.
                        getViewState().closeScreenAndDeleteProtocolDraftFiles(protocolDraft);
                    }

                    @Override
                    public void onError(String errorMessage) {
                        getViewState().showErrorMessage(errorMessage);

                        getViewState().closeScreenAndDeleteProtocolDraftFiles(protocolDraft);
                    }
                }
        );
    }

    /**
     * Если у документа есть видео, показывает его превью, иначе определяет тип контента
     * документа и в завимости от его типа запускает на UI правильный сценарий захвата медиа.
     * Метод необходимо вызывать только после того как доступность добавления новых
     * изображений в данный момент подтверждена
     */
    private void launchImageProvider() {
        long draftId =  protocolDraft.getId();

        DraftVideo draftVideo = protocolDraft.getVideo();

        // A draft with a video never opens a capture scenario; the preview is shown instead.
        if (draftVideo != null) {
            getViewState().showVideoPreview(draftId);

            return;
        }

        int contentType = protocolDraft.getContentType();

        // Only SCREENSHOTS and PHOTOS are handled; any other content type does nothing.
        switch (contentType) {
            case ContentType.SCREENSHOTS:
                getViewState().showTakingScreenshotWarningDialog();

                break;

            case ContentType.PHOTOS:
                getViewState().launchCamera(draftId);
                break;
        }
    }

    /**
     * Данный метод следует вызывать перед любым добавлением нового снимка контента
     * Он не зависит от типа контента протокола (протокола поиска)
     * Метод синхронизирует время, а затем проверяет такие параметры как количество
     * уже добавленных фото и ограничение по времени
     */
    private void checkAddingImageAvailability(final AddingImageAvailabilityCheckingCallback callback) {
        // Only onSuccess reaches the caller's callback; when the image count or time limit is
        // reached the view is told directly and the caller gets no result.
        final ProtocolDraftModel.ImageCreationAvailabilityCheckingCallback imageCheckingCallback =
                new ProtocolDraftModel.ImageCreationAvailabilityCheckingCallback() {
                    @Override
                    public void onSuccess(Boolean isAvailable) {
                        callback.onSuccess(isAvailable);
                    }

                    @Override
                    public void onMaxImageCountReached() {
                        getViewState().showMaxImageCountLimitIsReachedMessage();
                    }

                    @Override
                    public void onTimeLimitExpired() {
                        getViewState().showTimeLimitExpiredMessage();
                    }
                };

        // The model's check starts only after time synchronization succeeds; a sync error is shown
        // and the check is skipped.
        timeSynchronizationModel.synchronizeTime(
                new SimpleCallback() {
                    @Override
                    public void onSuccess() {
                        protocolDraftModel.checkImageCreationAvailability(protocolDraftId, imageCheckingCallback);
                    }

                    @Override
                    public void onError(String errorMessage) {
                        getViewState().showTimeSynchronizationError(errorMessage);
                    }
                }
        );
    }

    /**
     * Gets a result only when the availability check itself succeeded, since the limit cases are
     * handled inside checkAddingImageAvailability.
     */
    private interface AddingImageAvailabilityCheckingCallback {
        void onSuccess(boolean isAvailable);
    }
}
