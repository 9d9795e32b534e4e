/*
 * Records each call a presenter makes on the protocol draft view as a command object, forwards it
 * to any attached views, and keeps the commands that should be replayed when a view attaches
 * later. Each interface method builds a ViewCommand that holds its arguments and passes it to
 * viewCommands.beforeApply, where the command's strategy decides what stays queued. If no view is
 * attached, the method stops there. Otherwise it calls the same method on every attached view and
 * then calls afterApply. The strategy class and tag given in each command's constructor decide
 * what the queue keeps. AddToEndSingle commands keep only their latest instance, OneExecution
 * commands leave the queue once delivered, and the "content" pair clears or replaces entries, so
 * the order of calls determines what a reattached view is replayed.
 */
package legal.screenshot.app.mvp.view;

import java.util.List;

import legal.screenshot.app.data.entities.Price;
import legal.screenshot.app.data.entities.draft.DraftImage;
import legal.screenshot.app.data.entities.draft.DraftVideo;
import legal.screenshot.app.data.entities.draft.ProtocolDraft;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;

/**
 * views and viewCommands come from MvpViewState, which also replays the queued commands, in queue
 * order, to each view that attaches.
 */
public class ProtocolDraftView$$State extends MvpViewState<legal.screenshot.app.mvp.view.ProtocolDraftView> implements legal.screenshot.app.mvp.view.ProtocolDraftView {
    public ProtocolDraftView$$State() {
    }


    /**
     * Every method below follows this four-step order. Queuing comes before the view check, which
     * lets a presenter call this while no view is attached and still have the images shown once a
     * view attaches.
     */
    @Override
    public void showDraftImages(List<DraftImage> images, DraftVideo draftVideo) {
        ShowDraftImagesCommand showDraftImagesCommand = new ShowDraftImagesCommand(images, draftVideo);
        // beforeApply runs this command's AddToEndSingleStrategy: any earlier
        // ShowDraftImagesCommand is removed and this one is appended, so a reattached view
        // receives only the newest image list and video.
        viewCommands.beforeApply(showDraftImagesCommand);

        // With no view attached, the method returns before afterApply. Even one-execution commands
        // therefore stay queued and are delivered on the next attach.
        if (hasNotView()) return;

        // Every attached view gets the same argument references; the list is passed as is, not
        // copied.
        for (legal.screenshot.app.mvp.view.ProtocolDraftView view : views) {
            view.showDraftImages(images, draftVideo);
        }

        // afterApply lets the strategy react to a finished delivery. For one-execution commands,
        // this is where they are removed so they are not replayed.
        viewCommands.afterApply(showDraftImagesCommand);
    }

    /**
     * One-execution: the success notice with protocolId reaches a view once. If it arrives while
     * no view is attached, it is shown right after the next attach and then dropped.
     */
    @Override
    public void showProtocolDraftConfirmationSuccess(int protocolId) {
        ShowProtocolDraftConfirmationSuccessCommand showProtocolDraftConfirmationSuccessCommand = new ShowProtocolDraftConfirmationSuccessCommand(protocolId);
        viewCommands.beforeApply(showProtocolDraftConfirmationSuccessCommand);

        if (hasNotView()) return;

        for (legal.screenshot.app.mvp.view.ProtocolDraftView view : views) {
            view.showProtocolDraftConfirmationSuccess(protocolId);
        }

        viewCommands.afterApply(showProtocolDraftConfirmationSuccessCommand);
    }

    /**
     * Start and end are separate command classes, and AddToEndSingleStrategy removes only an
     * earlier command of the same class. For example, the calls start, end, start leave the queue
     * as [End, Start], so a reattached view is replayed end then start and ends up in the updating
     * state.
     */
    @Override
    public void startUpdatingContent() {
        StartUpdatingContentCommand startUpdatingContentCommand = new StartUpdatingContentCommand();
        viewCommands.beforeApply(startUpdatingContentCommand);

        if (hasNotView()) return;

        for (legal.screenshot.app.mvp.view.ProtocolDraftView view : views) {
            view.startUpdatingContent();
        }

        viewCommands.afterApply(startUpdatingContentCommand);
    }

    @Override
    public void endUpdatingContent() {
        EndUpdatingContentCommand endUpdatingContentCommand = new EndUpdatingContentCommand();
        viewCommands.beforeApply(endUpdatingContentCommand);

        if (hasNotView()) return;

        for (legal.screenshot.app.mvp.view.ProtocolDraftView view : views) {
            view.endUpdatingContent();
        }

        viewCommands.afterApply(endUpdatingContentCommand);
    }

    /**
     * Each call replaces the previously queued StartUploadingVideoCommand. For example, calls with
     * 10 then 40 leave one queued command carrying 40, and only that value is replayed.
     */
    @Override
    public void startUploadingVideo(int percentage) {
        StartUploadingVideoCommand startUploadingVideoCommand = new StartUploadingVideoCommand(percentage);
        viewCommands.beforeApply(startUploadingVideoCommand);

        if (hasNotView()) return;

        for (legal.screenshot.app.mvp.view.ProtocolDraftView view : views) {
            view.startUploadingVideo(percentage);
        }

        viewCommands.afterApply(startUploadingVideoCommand);
    }

    @Override
    public void endUploadingVideo() {
        EndUploadingVideoCommand endUploadingVideoCommand = new EndUploadingVideoCommand();
        viewCommands.beforeApply(endUploadingVideoCommand);

        if (hasNotView()) return;

        for (legal.screenshot.app.mvp.view.ProtocolDraftView view : views) {
            view.endUploadingVideo();
        }

        viewCommands.afterApply(endUploadingVideoCommand);
    }

    /**
     * The string is stored in the command's progress field. As with video, only the latest value
     * survives in the queue for replay.
     */
    @Override
    public void startUploadingImages(String uploadedImageCount) {
        StartUploadingImagesCommand startUploadingImagesCommand = new StartUploadingImagesCommand(uploadedImageCount);
        viewCommands.beforeApply(startUploadingImagesCommand);

        if (hasNotView()) return;

        for (legal.screenshot.app.mvp.view.ProtocolDraftView view : views) {
            view.startUploadingImages(uploadedImageCount);
        }

        viewCommands.afterApply(startUploadingImagesCommand);
    }

    @Override
    public void endUploadingImages() {
        EndUploadingImagesCommand endUploadingImagesCommand = new EndUploadingImagesCommand();
        viewCommands.beforeApply(endUploadingImagesCommand);

        if (hasNotView()) return;

        for (legal.screenshot.app.mvp.view.ProtocolDraftView view : views) {
            view.endUploadingImages();
        }

        viewCommands.afterApply(endUploadingImagesCommand);
    }

    /**
     * The dialog request is delivered once. It is not shown again when a view later reattaches.
     */
    @Override
    public void showTakingScreenshotWarningDialog() {
        ShowTakingScreenshotWarningDialogCommand showTakingScreenshotWarningDialogCommand = new ShowTakingScreenshotWarningDialogCommand();
        viewCommands.beforeApply(showTakingScreenshotWarningDialogCommand);

        if (hasNotView()) return;

        for (legal.screenshot.app.mvp.view.ProtocolDraftView view : views) {
            view.showTakingScreenshotWarningDialog();
        }

        viewCommands.afterApply(showTakingScreenshotWarningDialogCommand);
    }

    /**
     * The screenshot-maker, camera and video-preview launches are one-execution, so reattaching a
     * view does not open the same screen a second time. The draft id travels inside the command.
     */
    @Override
    public void launchScreenshotMaker(long protocolDraftId) {
        LaunchScreenshotMakerCommand launchScreenshotMakerCommand = new LaunchScreenshotMakerCommand(protocolDraftId);
        viewCommands.beforeApply(launchScreenshotMakerCommand);

        if (hasNotView()) return;

        for (legal.screenshot.app.mvp.view.ProtocolDraftView view : views) {
            view.launchScreenshotMaker(protocolDraftId);
        }

        viewCommands.afterApply(launchScreenshotMakerCommand);
    }

    @Override
    public void launchCamera(long protocolDraftId) {
        LaunchCameraCommand launchCameraCommand = new LaunchCameraCommand(protocolDraftId);
        viewCommands.beforeApply(launchCameraCommand);

        if (hasNotView()) return;

        for (legal.screenshot.app.mvp.view.ProtocolDraftView view : views) {
            view.launchCamera(protocolDraftId);
        }

        viewCommands.afterApply(launchCameraCommand);
    }

    @Override
    public void showVideoPreview(long protocolDraftId) {
        ShowVideoPreviewCommand showVideoPreviewCommand = new ShowVideoPreviewCommand(protocolDraftId);
        viewCommands.beforeApply(showVideoPreviewCommand);

        if (hasNotView()) return;

        for (legal.screenshot.app.mvp.view.ProtocolDraftView view : views) {
            view.showVideoPreview(protocolDraftId);
        }

        viewCommands.afterApply(showVideoPreviewCommand);
    }

    @Override
    public void showPrice(Price price) {
        ShowPriceCommand showPriceCommand = new ShowPriceCommand(price);
        viewCommands.beforeApply(showPriceCommand);

        if (hasNotView()) return;

        for (legal.screenshot.app.mvp.view.ProtocolDraftView view : views) {
            view.showPrice(price);
        }

        viewCommands.afterApply(showPriceCommand);
    }

    /**
     * If closeScreen arrives while no view is attached, the next view to attach closes right after
     * its replay reaches this command.
     */
    @Override
    public void closeScreen() {
        CloseScreenCommand closeScreenCommand = new CloseScreenCommand();
        viewCommands.beforeApply(closeScreenCommand);

        if (hasNotView()) return;

        for (legal.screenshot.app.mvp.view.ProtocolDraftView view : views) {
            view.closeScreen();
        }

        viewCommands.afterApply(closeScreenCommand);
    }

    @Override
    public void showRemoveDraftWarningMessage() {
        ShowRemoveDraftWarningMessageCommand showRemoveDraftWarningMessageCommand = new ShowRemoveDraftWarningMessageCommand();
        viewCommands.beforeApply(showRemoveDraftWarningMessageCommand);

        if (hasNotView()) return;

        for (legal.screenshot.app.mvp.view.ProtocolDraftView view : views) {
            view.showRemoveDraftWarningMessage();
        }

        viewCommands.afterApply(showRemoveDraftWarningMessageCommand);
    }

    @Override
    public void showUploadingImagesFail(List<DraftImage> images, DraftVideo draftVideo) {
        ShowUploadingImagesFailCommand showUploadingImagesFailCommand = new ShowUploadingImagesFailCommand(images, draftVideo);
        viewCommands.beforeApply(showUploadingImagesFailCommand);

        if (hasNotView()) return;

        for (legal.screenshot.app.mvp.view.ProtocolDraftView view : views) {
            view.showUploadingImagesFail(images, draftVideo);
        }

        viewCommands.afterApply(showUploadingImagesFailCommand);
    }

    @Override
    public void showMaxImageCountLimitIsReachedMessage() {
        ShowMaxImageCountLimitIsReachedMessageCommand showMaxImageCountLimitIsReachedMessageCommand = new ShowMaxImageCountLimitIsReachedMessageCommand();
        viewCommands.beforeApply(showMaxImageCountLimitIsReachedMessageCommand);

        if (hasNotView()) return;

        for (legal.screenshot.app.mvp.view.ProtocolDraftView view : views) {
            view.showMaxImageCountLimitIsReachedMessage();
        }

        viewCommands.afterApply(showMaxImageCountLimitIsReachedMessageCommand);
    }

    @Override
    public void showTimeLimitExpiredMessage() {
        ShowTimeLimitExpiredMessageCommand showTimeLimitExpiredMessageCommand = new ShowTimeLimitExpiredMessageCommand();
        viewCommands.beforeApply(showTimeLimitExpiredMessageCommand);

        if (hasNotView()) return;

        for (legal.screenshot.app.mvp.view.ProtocolDraftView view : views) {
            view.showTimeLimitExpiredMessage();
        }

        viewCommands.afterApply(showTimeLimitExpiredMessageCommand);
    }

    @Override
    public void showTimeSynchronizationError(String error) {
        ShowTimeSynchronizationErrorCommand showTimeSynchronizationErrorCommand = new ShowTimeSynchronizationErrorCommand(error);
        viewCommands.beforeApply(showTimeSynchronizationErrorCommand);

        if (hasNotView()) return;

        for (legal.screenshot.app.mvp.view.ProtocolDraftView view : views) {
            view.showTimeSynchronizationError(error);
        }

        viewCommands.afterApply(showTimeSynchronizationErrorCommand);
    }

    /**
     * The ProtocolDraft stays referenced by the queued command until it is delivered and
     * afterApply removes the command.
     */
    @Override
    public void closeScreenAndDeleteProtocolDraftFiles(ProtocolDraft protocolDraft) {
        CloseScreenAndDeleteProtocolDraftFilesCommand closeScreenAndDeleteProtocolDraftFilesCommand = new CloseScreenAndDeleteProtocolDraftFilesCommand(protocolDraft);
        viewCommands.beforeApply(closeScreenAndDeleteProtocolDraftFilesCommand);

        if (hasNotView()) return;

        for (legal.screenshot.app.mvp.view.ProtocolDraftView view : views) {
            view.closeScreenAndDeleteProtocolDraftFiles(protocolDraft);
        }

        viewCommands.afterApply(closeScreenAndDeleteProtocolDraftFilesCommand);
    }

    /**
     * One-execution commands are not deduplicated. Two calls with different images queue two
     * separate deletion commands, and both are delivered.
     */
    @Override
    public void deleteDraftImageFile(DraftImage draftImage) {
        DeleteDraftImageFileCommand deleteDraftImageFileCommand = new DeleteDraftImageFileCommand(draftImage);
        viewCommands.beforeApply(deleteDraftImageFileCommand);

        if (hasNotView()) return;

        for (legal.screenshot.app.mvp.view.ProtocolDraftView view : views) {
            view.deleteDraftImageFile(draftImage);
        }

        viewCommands.afterApply(deleteDraftImageFileCommand);
    }

    /**
     * SingleStateStrategy clears the whole queue before adding this command, so earlier images,
     * price or errors are no longer replayed. For example, a queue of [ShowDraftImages, ShowPrice]
     * becomes [StartContentLoading].
     */
    @Override
    public void startContentLoading() {
        StartContentLoadingCommand startContentLoadingCommand = new StartContentLoadingCommand();
        viewCommands.beforeApply(startContentLoadingCommand);

        if (hasNotView()) return;

        for (legal.screenshot.app.mvp.view.ProtocolDraftView view : views) {
            view.startContentLoading();
        }

        viewCommands.afterApply(startContentLoadingCommand);
    }

    /**
     * AddToEndSingleTagStrategy removes the queued command tagged "content" (the start command)
     * and appends this one. Continuing the example, [StartContentLoading] becomes
     * [EndContentLoading], and a later showDraftImages gives [EndContentLoading, ShowDraftImages].
     */
    @Override
    public void endContentLoading() {
        EndContentLoadingCommand endContentLoadingCommand = new EndContentLoadingCommand();
        viewCommands.beforeApply(endContentLoadingCommand);

        if (hasNotView()) return;

        for (legal.screenshot.app.mvp.view.ProtocolDraftView view : views) {
            view.endContentLoading();
        }

        viewCommands.afterApply(endContentLoadingCommand);
    }

    /**
     * The load error is kept and replayed on reattach, and a newer error replaces it. A later
     * startContentLoading clears it along with everything else.
     */
    @Override
    public void showContentLoadingError(String error) {
        ShowContentLoadingErrorCommand showContentLoadingErrorCommand = new ShowContentLoadingErrorCommand(error);
        viewCommands.beforeApply(showContentLoadingErrorCommand);

        if (hasNotView()) return;

        for (legal.screenshot.app.mvp.view.ProtocolDraftView view : views) {
            view.showContentLoadingError(error);
        }

        viewCommands.afterApply(showContentLoadingErrorCommand);
    }

    /**
     * Unlike the content-load error, this message is one-execution, so a reattached view does not
     * show it again.
     */
    @Override
    public void showErrorMessage(String error) {
        ShowErrorMessageCommand showErrorMessageCommand = new ShowErrorMessageCommand(error);
        viewCommands.beforeApply(showErrorMessageCommand);

        if (hasNotView()) return;

        for (legal.screenshot.app.mvp.view.ProtocolDraftView view : views) {
            view.showErrorMessage(error);
        }

        viewCommands.afterApply(showErrorMessageCommand);
    }

    /**
     * Holds the arguments for replay. The fields are the very references the presenter passed, so
     * changes made later to that list are visible when the command is replayed.
     */
    public class ShowDraftImagesCommand extends ViewCommand<legal.screenshot.app.mvp.view.ProtocolDraftView> {
        public final List<DraftImage> images;
        public final DraftVideo draftVideo;

        ShowDraftImagesCommand(List<DraftImage> images, DraftVideo draftVideo) {
            // The queue applies the strategy named here when this command arrives. The tag is the
            // method name, because no tag is set on the interface method.
            super("showDraftImages", AddToEndSingleStrategy.class);
            this.images = images;
            this.draftVideo = draftVideo;
        }

        @Override
        public void apply(legal.screenshot.app.mvp.view.ProtocolDraftView mvpView) {
            mvpView.showDraftImages(images, draftVideo);
        }
    }

    public class ShowProtocolDraftConfirmationSuccessCommand extends ViewCommand<legal.screenshot.app.mvp.view.ProtocolDraftView> {
        public final int protocolId;

        ShowProtocolDraftConfirmationSuccessCommand(int protocolId) {
            super("showProtocolDraftConfirmationSuccess", OneExecutionStateStrategy.class);
            this.protocolId = protocolId;
        }

        @Override
        public void apply(legal.screenshot.app.mvp.view.ProtocolDraftView mvpView) {
            mvpView.showProtocolDraftConfirmationSuccess(protocolId);
        }
    }

    /**
     * The shared "updating_content" tag only matters to tag-based strategies. This command's
     * strategy compares command classes, so it never removes EndUpdatingContentCommand.
     */
    public class StartUpdatingContentCommand extends ViewCommand<legal.screenshot.app.mvp.view.ProtocolDraftView> {
        StartUpdatingContentCommand() {
            super("updating_content", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(legal.screenshot.app.mvp.view.ProtocolDraftView mvpView) {
            mvpView.startUpdatingContent();
        }
    }

    public class EndUpdatingContentCommand extends ViewCommand<legal.screenshot.app.mvp.view.ProtocolDraftView> {
        EndUpdatingContentCommand() {
            super("updating_content", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(legal.screenshot.app.mvp.view.ProtocolDraftView mvpView) {
            mvpView.endUpdatingContent();
        }
    }

    public class StartUploadingVideoCommand extends ViewCommand<legal.screenshot.app.mvp.view.ProtocolDraftView> {
        /**
         * The value passed to startUploadingVideo, replayed unchanged.
         */
        public final int percentage;

        StartUploadingVideoCommand(int percentage) {
            super("uploading_video", AddToEndSingleStrategy.class);
            this.percentage = percentage;
        }

        @Override
        public void apply(legal.screenshot.app.mvp.view.ProtocolDraftView mvpView) {
            mvpView.startUploadingVideo(percentage);
        }
    }

    public class EndUploadingVideoCommand extends ViewCommand<legal.screenshot.app.mvp.view.ProtocolDraftView> {
        EndUploadingVideoCommand() {
            super("uploading_video", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(legal.screenshot.app.mvp.view.ProtocolDraftView mvpView) {
            mvpView.endUploadingVideo();
        }
    }

    public class StartUploadingImagesCommand extends ViewCommand<legal.screenshot.app.mvp.view.ProtocolDraftView> {
        /**
         * Receives the value passed as uploadedImageCount to startUploadingImages.
         */
        public final String progress;

        StartUploadingImagesCommand(String progress) {
            super("uploading_images", AddToEndSingleStrategy.class);
            this.progress = progress;
        }

        @Override
        public void apply(legal.screenshot.app.mvp.view.ProtocolDraftView mvpView) {
            mvpView.startUploadingImages(progress);
        }
    }

    public class EndUploadingImagesCommand extends ViewCommand<legal.screenshot.app.mvp.view.ProtocolDraftView> {
        EndUploadingImagesCommand() {
            super("uploading_images", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(legal.screenshot.app.mvp.view.ProtocolDraftView mvpView) {
            mvpView.endUploadingImages();
        }
    }

    public class ShowTakingScreenshotWarningDialogCommand extends ViewCommand<legal.screenshot.app.mvp.view.ProtocolDraftView> {
        ShowTakingScreenshotWarningDialogCommand() {
            super("showTakingScreenshotWarningDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(legal.screenshot.app.mvp.view.ProtocolDraftView mvpView) {
            mvpView.showTakingScreenshotWarningDialog();
        }
    }

    /**
     * Stores the draft id so a delayed delivery still opens the screenshot maker for the right
     * draft.
     */
    public class LaunchScreenshotMakerCommand extends ViewCommand<legal.screenshot.app.mvp.view.ProtocolDraftView> {
        public final long protocolDraftId;

        LaunchScreenshotMakerCommand(long protocolDraftId) {
            super("launchScreenshotMaker", OneExecutionStateStrategy.class);
            this.protocolDraftId = protocolDraftId;
        }

        @Override
        public void apply(legal.screenshot.app.mvp.view.ProtocolDraftView mvpView) {
            mvpView.launchScreenshotMaker(protocolDraftId);
        }
    }

    public class LaunchCameraCommand extends ViewCommand<legal.screenshot.app.mvp.view.ProtocolDraftView> {
        public final long protocolDraftId;

        LaunchCameraCommand(long protocolDraftId) {
            super("launchCamera", OneExecutionStateStrategy.class);
            this.protocolDraftId = protocolDraftId;
        }

        @Override
        public void apply(legal.screenshot.app.mvp.view.ProtocolDraftView mvpView) {
            mvpView.launchCamera(protocolDraftId);
        }
    }

    public class ShowVideoPreviewCommand extends ViewCommand<legal.screenshot.app.mvp.view.ProtocolDraftView> {
        public final long protocolDraftId;

        ShowVideoPreviewCommand(long protocolDraftId) {
            super("showVideoPreview", OneExecutionStateStrategy.class);
            this.protocolDraftId = protocolDraftId;
        }

        @Override
        public void apply(legal.screenshot.app.mvp.view.ProtocolDraftView mvpView) {
            mvpView.showVideoPreview(protocolDraftId);
        }
    }

    /**
     * The same Price instance is replayed on each attach until a newer showPrice replaces this
     * command.
     */
    public class ShowPriceCommand extends ViewCommand<legal.screenshot.app.mvp.view.ProtocolDraftView> {
        public final Price price;

        ShowPriceCommand(Price price) {
            super("showPrice", AddToEndSingleStrategy.class);
            this.price = price;
        }

        @Override
        public void apply(legal.screenshot.app.mvp.view.ProtocolDraftView mvpView) {
            mvpView.showPrice(price);
        }
    }

    public class CloseScreenCommand extends ViewCommand<legal.screenshot.app.mvp.view.ProtocolDraftView> {
        CloseScreenCommand() {
            super("closeScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(legal.screenshot.app.mvp.view.ProtocolDraftView mvpView) {
            mvpView.closeScreen();
        }
    }

    public class ShowRemoveDraftWarningMessageCommand extends ViewCommand<legal.screenshot.app.mvp.view.ProtocolDraftView> {
        ShowRemoveDraftWarningMessageCommand() {
            super("showRemoveDraftWarningMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(legal.screenshot.app.mvp.view.ProtocolDraftView mvpView) {
            mvpView.showRemoveDraftWarningMessage();
        }
    }

    /**
     * This is its own command class, so a queued failure and a queued image list can both be
     * replayed, in the order each was last issued.
     */
    public class ShowUploadingImagesFailCommand extends ViewCommand<legal.screenshot.app.mvp.view.ProtocolDraftView> {
        public final List<DraftImage> images;
        public final DraftVideo draftVideo;

        ShowUploadingImagesFailCommand(List<DraftImage> images, DraftVideo draftVideo) {
            super("showUploadingImagesFail", AddToEndSingleStrategy.class);
            this.images = images;
            this.draftVideo = draftVideo;
        }

        @Override
        public void apply(legal.screenshot.app.mvp.view.ProtocolDraftView mvpView) {
            mvpView.showUploadingImagesFail(images, draftVideo);
        }
    }

    public class ShowMaxImageCountLimitIsReachedMessageCommand extends ViewCommand<legal.screenshot.app.mvp.view.ProtocolDraftView> {
        ShowMaxImageCountLimitIsReachedMessageCommand() {
            super("showMaxImageCountLimitIsReachedMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(legal.screenshot.app.mvp.view.ProtocolDraftView mvpView) {
            mvpView.showMaxImageCountLimitIsReachedMessage();
        }
    }

    public class ShowTimeLimitExpiredMessageCommand extends ViewCommand<legal.screenshot.app.mvp.view.ProtocolDraftView> {
        ShowTimeLimitExpiredMessageCommand() {
            super("showTimeLimitExpiredMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(legal.screenshot.app.mvp.view.ProtocolDraftView mvpView) {
            mvpView.showTimeLimitExpiredMessage();
        }
    }

    /**
     * Replayed on reattach; a newer time-synchronization error replaces it in the queue.
     */
    public class ShowTimeSynchronizationErrorCommand extends ViewCommand<legal.screenshot.app.mvp.view.ProtocolDraftView> {
        public final String error;

        ShowTimeSynchronizationErrorCommand(String error) {
            super("showTimeSynchronizationError", AddToEndSingleStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(legal.screenshot.app.mvp.view.ProtocolDraftView mvpView) {
            mvpView.showTimeSynchronizationError(error);
        }
    }

    public class CloseScreenAndDeleteProtocolDraftFilesCommand extends ViewCommand<legal.screenshot.app.mvp.view.ProtocolDraftView> {
        public final ProtocolDraft protocolDraft;

        CloseScreenAndDeleteProtocolDraftFilesCommand(ProtocolDraft protocolDraft) {
            super("closeScreenAndDeleteProtocolDraftFiles", OneExecutionStateStrategy.class);
            this.protocolDraft = protocolDraft;
        }

        @Override
        public void apply(legal.screenshot.app.mvp.view.ProtocolDraftView mvpView) {
            mvpView.closeScreenAndDeleteProtocolDraftFiles(protocolDraft);
        }
    }

    /**
     * Holds one image per command, so each deletion request is delivered separately.
     */
    public class DeleteDraftImageFileCommand extends ViewCommand<legal.screenshot.app.mvp.view.ProtocolDraftView> {
        public final DraftImage draftImage;

        DeleteDraftImageFileCommand(DraftImage draftImage) {
            super("deleteDraftImageFile", OneExecutionStateStrategy.class);
            this.draftImage = draftImage;
        }

        @Override
        public void apply(legal.screenshot.app.mvp.view.ProtocolDraftView mvpView) {
            mvpView.deleteDraftImageFile(draftImage);
        }
    }

    public class StartContentLoadingCommand extends ViewCommand<legal.screenshot.app.mvp.view.ProtocolDraftView> {
        StartContentLoadingCommand() {
            // The "content" tag lets EndContentLoadingCommand find and remove this command.
            // SingleStateStrategy makes it the only entry in the queue.
            super("content", SingleStateStrategy.class);
        }

        @Override
        public void apply(legal.screenshot.app.mvp.view.ProtocolDraftView mvpView) {
            mvpView.startContentLoading();
        }
    }

    public class EndContentLoadingCommand extends ViewCommand<legal.screenshot.app.mvp.view.ProtocolDraftView> {
        EndContentLoadingCommand() {
            // Removes the queued StartContentLoadingCommand by the shared "content" tag, so a
            // reattached view is not replayed a loading state that has already ended.
            super("content", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(legal.screenshot.app.mvp.view.ProtocolDraftView mvpView) {
            mvpView.endContentLoading();
        }
    }

    public class ShowContentLoadingErrorCommand extends ViewCommand<legal.screenshot.app.mvp.view.ProtocolDraftView> {
        public final String error;

        ShowContentLoadingErrorCommand(String error) {
            super("showContentLoadingError", AddToEndSingleStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(legal.screenshot.app.mvp.view.ProtocolDraftView mvpView) {
            mvpView.showContentLoadingError(error);
        }
    }

    /**
     * One-execution, unlike ShowContentLoadingErrorCommand, so the message text is delivered once
     * and then removed from the queue.
     */
    public class ShowErrorMessageCommand extends ViewCommand<legal.screenshot.app.mvp.view.ProtocolDraftView> {
        public final String error;

        ShowErrorMessageCommand(String error) {
            super("showErrorMessage", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(legal.screenshot.app.mvp.view.ProtocolDraftView mvpView) {
            mvpView.showErrorMessage(error);
        }
    }
}
