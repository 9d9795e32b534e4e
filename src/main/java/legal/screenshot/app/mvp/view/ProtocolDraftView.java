/*
 * Declares the calls a presenter makes on the protocol draft screen. Each annotation picks how
 * ProtocolDraftView$$State queues that call: AddToEndSingleStrategy calls are replayed to a
 * reattached view with only the latest of each kind kept, while OneExecutionStateStrategy calls
 * reach a view once. The tag strings reappear in the matching commands of the state class.
 */
package legal.screenshot.app.mvp.view;

import java.util.List;

import legal.screenshot.app.data.entities.Price;
import legal.screenshot.app.data.entities.draft.DraftImage;
import legal.screenshot.app.data.entities.draft.DraftVideo;
import legal.screenshot.app.data.entities.draft.ProtocolDraft;
import legal.screenshot.app.mvp.view.base.BaseView;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * startContentLoading, endContentLoading, showContentLoadingError and showErrorMessage are not
 * declared here, yet the state class overrides them, so they reach this contract through BaseView.
 */
public interface ProtocolDraftView extends BaseView {
    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void showDraftImages(List<DraftImage> images, DraftVideo draftVideo);

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void showProtocolDraftConfirmationSuccess(int protocolId);

    /**
     * The start and end calls share a tag, but each keeps its own latest queued entry, and the
     * replay order decides which state the view is left in.
     */
    @StateStrategyType(tag = "updating_content", value = AddToEndSingleStrategy.class)
    void startUpdatingContent();

    @StateStrategyType(tag = "updating_content", value = AddToEndSingleStrategy.class)
    void endUpdatingContent();

    @StateStrategyType(tag = "uploading_video", value = AddToEndSingleStrategy.class)
    void startUploadingVideo(int percentage);

    @StateStrategyType(tag = "uploading_video", value = AddToEndSingleStrategy.class)
    void endUploadingVideo();

    @StateStrategyType(tag = "uploading_images", value = AddToEndSingleStrategy.class)
    void startUploadingImages(String uploadedImageCount);

    @StateStrategyType(tag = "uploading_images", value = AddToEndSingleStrategy.class)
    void endUploadingImages();

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void showTakingScreenshotWarningDialog();

    /**
     * Launch calls are one-execution, so reattaching a view does not start the screenshot maker or
     * camera again.
     */
    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void launchScreenshotMaker(long protocolDraftId);

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void launchCamera(long protocolDraftId);

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void showVideoPreview(long protocolDraftId);

    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void showPrice(Price price);

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void closeScreen();

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void showRemoveDraftWarningMessage();

    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void showUploadingImagesFail(List<DraftImage> images, DraftVideo draftVideo);

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void showMaxImageCountLimitIsReachedMessage();

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void showTimeLimitExpiredMessage();

    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void showTimeSynchronizationError(String error);

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void closeScreenAndDeleteProtocolDraftFiles(ProtocolDraft protocolDraft);

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void deleteDraftImageFile(DraftImage draftImage);
}
