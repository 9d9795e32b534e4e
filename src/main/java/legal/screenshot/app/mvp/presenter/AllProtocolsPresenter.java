/*
 * Drives the protocol list screen and the start of protocol creation. Each view attach
 * synchronizes time and, only if that succeeds, loads the protocol lists. The first attach also
 * looks for a screenshot draft with an unhandled video and, after a successful sync, opens its
 * preview. Creating a protocol is a chain: the capture-method click creates or reuses a pending
 * ProtocolDraft, then fetches or reuses creation limitations for the view to show. The user's
 * agreement then launches the matching capture screen and clears the pending draft.
 */
package legal.screenshot.app.mvp.presenter;

import java.util.List;

import legal.screenshot.app.data.constants.entities.ContentType;
import legal.screenshot.app.data.entities.Protocol;
import legal.screenshot.app.data.entities.ProtocolCreationLimitations;
import legal.screenshot.app.data.entities.VideoLimitations;
import legal.screenshot.app.data.entities.draft.ProtocolDraft;
import legal.screenshot.app.mvp.model.base.SimpleCallback;
import legal.screenshot.app.mvp.model.creating_limitations.CreationLimitationsModel;
import legal.screenshot.app.mvp.model.draft.ProtocolDraftModel;
import legal.screenshot.app.mvp.model.protocol.ProtocolModel;
import legal.screenshot.app.mvp.model.time_synchronization.TimeSynchronizationModel;
import legal.screenshot.app.mvp.presenter.base.BasePresenter;
import legal.screenshot.app.mvp.view.AllProtocolsView;

public class AllProtocolsPresenter extends BasePresenter<AllProtocolsView> {
    /**
     * Last fetched creation limitations. They are valid only for the content type held in
     * limitationsContentType, which is always written together with them.
     */
    private ProtocolCreationLimitations limitations;
    private int limitationsContentType;
    /**
     * Video limitations, fetched once and reused for every later video flow. They are also handed
     * to the video camera on launch.
     */
    private VideoLimitations videoLimitations;
    /**
     * Draft created but not yet handed to a capture screen. It is null until a create succeeds and
     * becomes null again after a launch, so the next creation builds a new draft.
     */
    private ProtocolDraft protocolDraft;
    private ProtocolModel protocolModel;
    private ProtocolDraftModel protocolDraftModel;
    private CreationLimitationsModel creationLimitationsModel;
    private TimeSynchronizationModel timeSynchronizationModel;

    public AllProtocolsPresenter(
            ProtocolDraftModel protocolDraftModel,
            ProtocolModel protocolModel,
            CreationLimitationsModel creationLimitationsModel,
            TimeSynchronizationModel timeSynchronizationModel
    ) {
        this.protocolDraftModel = protocolDraftModel;
        this.protocolModel = protocolModel;
        this.creationLimitationsModel = creationLimitationsModel;
        this.timeSynchronizationModel = timeSynchronizationModel;
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();

        checkUnhandledDraftVideo();
    }

    @Override
    public void attachView(AllProtocolsView view) {
        // Runs on every attach, not just the first, so returning to the screen resynchronizes time
        // and reloads the list.
        super.attachView(view);

        synchronizeTime();
    }

    public void onCreateProtocolButtonClick() {
        getViewState().showImageCaptureMethodSelection();
    }

    public void onTakePhotoMethodClick() {
        // Content type 1: photo
        this.createProtocolDraft(ContentType.PHOTOS);
    }

    public void onRecordVideoMethodClick() {
        this.createProtocolDraftForVideo();
    }

    public void onMakeScreenshotMethodClick() {
        // Content type 0: screenshot
        this.createProtocolDraft(ContentType.SCREENSHOTS);
    }

    public void onRepeatProtocolsLoadingButtonClick() {
        this.loadProtocols();
    }

    public void onRepeatTimeSynchronizationButtonClick() {
        synchronizeTime();
    }

    public void onProtocolCreationStarted() {
        // Delegates to the model, which starts its creation limitation timer.
        this.creationLimitationsModel.startTimerForCreationLimitation();
    }

    /**
     * Requires protocolDraft to be set, so this must follow a successful draft creation and come
     * before any other launch clears it.
     */
    public void onUserAgreeWithLimitations() {
        this.launchImageProvider();
    }

    public void onUserAgreeWithVideoLimitations() {
        this.launchVideoCamera();
    }

    private void checkUnhandledDraftVideo() {
        ProtocolDraftModel.ProtocolDraftGettingCallback protocolDraftGettingCallback = new ProtocolDraftModel.ProtocolDraftGettingCallback() {
            @Override
            public void onSuccess(final ProtocolDraft protocolDraft) {
                // With no pending video draft there is nothing to resume. Errors from this lookup
                // and from the sync below are ignored.
                if (protocolDraft == null) return;

                // The preview is shown only after time is synchronized; if synchronization fails,
                // the preview is skipped.
                timeSynchronizationModel.synchronizeTime(new SimpleCallback() {
                    @Override
                    public void onSuccess() {
                        getViewState().showVideoPreview(protocolDraft.getId());
                    }

                    @Override
                    public void onError(String errorMessage) {

                    }
                });
            }

            @Override
            public void onError(String errorMessage) {
            }
        };
        protocolDraftModel.getLastScreenshotProtocolDraftWithUnhandledDraftVideo(protocolDraftGettingCallback);
    }


    private void synchronizeTime() {
        // Loading starts here because loadProtocols runs only after the sync succeeds. On a sync
        // failure, the view switches to the time synchronization error instead.
        getViewState().startContentLoading();
        timeSynchronizationModel.synchronizeTime(new SimpleCallback() {
            @Override
            public void onSuccess() {
                loadProtocols();
            }

            @Override
            public void onError(String errorMessage) {
                getViewState().showTimeSynchronizationError(errorMessage);
            }
        });
    }

    private void loadProtocols() {
        // The retry button calls this directly, so a retry reloads protocols without synchronizing
        // time again.
        getViewState().startContentLoading();

        ProtocolModel.ProtocolsGettingCallback callback = new ProtocolModel.ProtocolsGettingCallback() {
            @Override
            public void onSuccess(List<Protocol> protocols, List<Protocol> timeSyncProtocols) {
                getViewState().endContentLoading();
                getViewState().showProtocols(protocols, timeSyncProtocols);
            }

            @Override
            public void onError(String errorMessage) {
                getViewState().showProtocolsLoadingError(errorMessage);
            }
        };
        protocolModel.getProtocols(callback);
    }

    /**
     * Example: a pending PHOTOS draft is reused by another photo click. A screenshot click instead
     * creates a SCREENSHOTS draft and replaces it in protocolDraft.
     */
    private void createProtocolDraft(final int contentType) {

        // We already have created (not handled) protocol draft
        if (protocolDraft != null && protocolDraft.getContentType() == contentType) {
            getLimitations(contentType);
            return;
        }

        getViewState().startContentUpdating();

        ProtocolDraftModel.ProtocolDraftGettingCallback callback = new ProtocolDraftModel.ProtocolDraftGettingCallback() {
            @Override
            public void onSuccess(ProtocolDraft protocolDraft) {
                getViewState().endContentUpdating();
                // Stored before limitations are fetched, so the agreement handler can launch with
                // this draft.
                AllProtocolsPresenter.this.protocolDraft = protocolDraft;

                getLimitations(contentType);
            }

            @Override
            public void onError(String errorMessage) {
                getViewState().endContentUpdating();
                getViewState().showErrorMessage(errorMessage);
            }
        };
        protocolDraftModel.createProtocolDraft(contentType, callback);
    }

    /**
     * Limitations are fetched once per content type; the cached ones are shown again only for the
     * content type they were fetched for.
     */
    private void getLimitations(final int contentType) {
        // Example: limitations fetched for PHOTOS are shown again on a second PHOTOS request. A
        // SCREENSHOTS request refetches them and overwrites both cache fields.
        if (limitations != null && limitationsContentType == contentType) {
            getViewState().showProtocolCreationLimitations(limitations);
            return;
        }

        getViewState().startContentUpdating();

        CreationLimitationsModel.CreatingLimitationsGettingCallback callback = new CreationLimitationsModel.CreatingLimitationsGettingCallback() {
            @Override
            public void onSuccess(ProtocolCreationLimitations limitations) {
                getViewState().endContentUpdating();
                AllProtocolsPresenter.this.limitations = limitations;
                // The type is recorded with the limitations so that the cache check above matches
                // them.
                limitationsContentType = contentType;

                getViewState().showProtocolCreationLimitations(limitations);
            }

            @Override
            public void onError(String errorMessage) {
                getViewState().endContentUpdating();
                getViewState().showErrorMessage(errorMessage);
            }
        };
        creationLimitationsModel.getProtocolCreatingLimitations(contentType, callback);
    }

    /**
     * Reuses any pending SCREENSHOTS draft, including one created by the screenshot flow, because
     * video drafts share that content type. A pending PHOTOS draft is replaced.
     */
    private void createProtocolDraftForVideo() {

        // We already have created (not handled) protocol draft
        if (protocolDraft != null && protocolDraft.getContentType() == ContentType.SCREENSHOTS) {
            getVideoLimitations();
            return;
        }

        getViewState().startContentUpdating();

        ProtocolDraftModel.ProtocolDraftGettingCallback callback = new ProtocolDraftModel.ProtocolDraftGettingCallback() {
            @Override
            public void onSuccess(ProtocolDraft protocolDraft) {
                getViewState().endContentUpdating();
                AllProtocolsPresenter.this.protocolDraft = protocolDraft;

                getVideoLimitations();
            }

            @Override
            public void onError(String errorMessage) {
                getViewState().endContentUpdating();
                getViewState().showErrorMessage(errorMessage);
            }
        };
        // Video drafts are created with the screenshot content type
        protocolDraftModel.createProtocolDraft(ContentType.SCREENSHOTS, callback);
    }

    private void getVideoLimitations() {
        // This cache has no key, so the first successful fetch serves every later video request
        // for the presenter's lifetime.
        if (videoLimitations != null) {
            getViewState().showVideoLimitations(videoLimitations);
            return;
        }

        getViewState().startContentUpdating();

        CreationLimitationsModel.VideoLimitationsGettingCallback callback = new CreationLimitationsModel.VideoLimitationsGettingCallback() {
            @Override
            public void onSuccess(VideoLimitations limitations) {
                getViewState().endContentUpdating();
                getViewState().showVideoLimitations(limitations);

                AllProtocolsPresenter.this.videoLimitations = limitations;
            }

            @Override
            public void onError(String errorMessage) {
                getViewState().endContentUpdating();
                getViewState().showErrorMessage(errorMessage);
            }
        };
        creationLimitationsModel.getVideoLimitations(callback);
    }

    private void launchImageProvider() {
        // Id and type are read before the draft is cleared. Clearing it makes the next creation
        // click build a fresh draft.
        final long protocolDraftId = protocolDraft.getId();
        final int contentType = protocolDraft.getContentType();
        protocolDraft = null;

        // Content types other than SCREENSHOTS and PHOTOS launch nothing, although the draft has
        // already been cleared.
        switch (contentType) {
            // Screenshot
            case ContentType.SCREENSHOTS:
                getViewState().launchScreenshotMaker(protocolDraftId);
                return;

            // Photo
            case ContentType.PHOTOS:
                getViewState().launchCamera(protocolDraftId);
                return;
        }
    }

    private void launchVideoCamera() {
        final long protocolDraftId = protocolDraft.getId();
        protocolDraft = null;

        // Passes the cached video limitations along with the draft id.
        getViewState().launchVideoCamera(protocolDraftId, videoLimitations);
    }
}
