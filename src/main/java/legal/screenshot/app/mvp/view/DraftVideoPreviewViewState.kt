/*
 * Queues and forwards the preview screen's view commands using Moxy. Each method wraps its
 * arguments in a command object, lets that command's strategy update the shared viewCommands
 * queue, passes the call to every attached view, and then lets the strategy trim the queue. When a
 * view attaches later, Moxy replays what is left in the queue. The strategies therefore decide
 * what a new view sees: the latest preview, pending one-shot actions and the loading state. The
 * inner command classes carry the arguments and a tag for that replay.
 */
package legal.screenshot.app.mvp.view

import legal.screenshot.app.data.entities.LocalVideo
import legal.screenshot.app.data.entities.ProtocolCreationLimitations
import legal.screenshot.app.data.entities.draft.DraftImage
import legal.screenshot.app.data.entities.draft.ProtocolDraft
import legal.screenshot.app.ui.entities.screen_data.DraftVideoPreviewScreenData

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SingleStateStrategy

/**
 * Backticks let the class name contain the two dollar signs. It sits between the presenter and any
 * number of attached views, including none.
 */
class `DraftVideoPreviewView$$State` : MvpViewState<DraftVideoPreviewView>(), DraftVideoPreviewView {

    override fun showVideoPreview(screenData: DraftVideoPreviewScreenData) {
        val command = ShowVideoPreviewCommand(screenData)
        // Recording the command before the view check means it is queued even when no view is
        // attached. AddToEndSingleStrategy first drops any earlier ShowVideoPreviewCommand, so two
        // calls with screen data A and then B leave only B for replay.
        viewCommands.beforeApply(command)

        // hasNotView is true when no view is attached. Returning here skips afterApply, so the
        // command stays in the queue for the next view.
        if (hasNotView()) return

        for (view in views) {
            view.showVideoPreview(screenData)
        }

        // For this strategy afterApply leaves the command in place, which is what lets a recreated
        // view redraw the preview.
        viewCommands.afterApply(command)
    }

    override fun checkVideoFile(screenData: DraftVideoPreviewScreenData) {
        val command = CheckVideoFileCommand(screenData)
        // OneExecutionStateStrategy appends the command here and removes it in afterApply. A check
        // requested while no view is attached therefore runs once on the next attach and is not
        // repeated afterwards.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.checkVideoFile(screenData)
        }

        viewCommands.afterApply(command)
    }

    override fun showProtocolCreationLimitations(limitations: ProtocolCreationLimitations) {
        val command = ShowProtocolCreationLimitationsCommand(limitations)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showProtocolCreationLimitations(limitations)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The draft id and millisecond position go unchanged into the command, so a screenshot
     * requested while the view is detached is taken later at the same position.
     */
    override fun takeScreenshot(localVideo: LocalVideo, protocolDraftId: Long, timeInMilliseconds: Long) {
        val command = TakeScreenshotCommand(localVideo, protocolDraftId, timeInMilliseconds)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.takeScreenshot(localVideo, protocolDraftId, timeInMilliseconds)
        }

        viewCommands.afterApply(command)
    }

    override fun startSessionExpirationTimer() {
        val command = StartSessionExpirationTimerCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.startSessionExpirationTimer()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Start and stop are separate one-shot commands. If both are called while no view is attached,
     * both stay queued in call order, so the next view runs start and then stop.
     */
    override fun stopSessionExpirationTimer() {
        val command = StopSessionExpirationTimerCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.stopSessionExpirationTimer()
        }

        viewCommands.afterApply(command)
    }

    override fun showTimeSynchronizationError(errorMessage: String) {
        val command = ShowTimeSynchronizationErrorCommand(errorMessage)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showTimeSynchronizationError(errorMessage)
        }

        viewCommands.afterApply(command)
    }

    override fun showNoScreenshotsWarningMessage() {
        val command = ShowNoScreenshotsWarningMessageCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showNoScreenshotsWarningMessage()
        }

        viewCommands.afterApply(command)
    }

    override fun showRemoveDraftWarningMessage() {
        val command = ShowRemoveDraftWarningMessageCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showRemoveDraftWarningMessage()
        }

        viewCommands.afterApply(command)
    }

    override fun deleteDraftImageFiles(draftImages: List<DraftImage>) {
        val command = DeleteDraftImageFilesCommand(draftImages)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.deleteDraftImageFiles(draftImages)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Nothing here checks protocolDraft; a null value is stored in the command and handed to each
     * view unchanged.
     */
    override fun closeScreenAndDeleteProtocolDraftFiles(protocolDraft: ProtocolDraft?) {
        val command = CloseScreenAndDeleteProtocolDraftFilesCommand(protocolDraft)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.closeScreenAndDeleteProtocolDraftFiles(protocolDraft)
        }

        viewCommands.afterApply(command)
    }

    override fun closeScreen() {
        val command = CloseScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.closeScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * startContentLoading and the three methods after it implement members that
     * DraftVideoPreviewView inherits from BaseView. They follow the same order: queue the command,
     * then forward the call.
     */
    override fun startContentLoading() {
        val command = StartContentLoadingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.startContentLoading()
        }

        viewCommands.afterApply(command)
    }

    override fun endContentLoading() {
        // Example: calling start, then showVideoPreview, leaves [Start, Preview] before this call.
        // The tag strategy removes the Start command that shares the tag "content" and appends
        // End, so the queue becomes [Preview, End].
        val command = EndContentLoadingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.endContentLoading()
        }

        viewCommands.afterApply(command)
    }

    override fun showContentLoadingError(error: String) {
        // The error command is not tagged "content", so a later endContentLoading does not remove
        // it. A later startContentLoading clears it along with everything else.
        val command = ShowContentLoadingErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showContentLoadingError(error)
        }

        viewCommands.afterApply(command)
    }

    override fun showErrorMessage(error: String) {
        // Unlike the loading error, this message is one-shot and is not shown again to a recreated
        // view.
        val command = ShowErrorMessageCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showErrorMessage(error)
        }

        viewCommands.afterApply(command)
    }


    /**
     * Each inner command stores its arguments as fields so that apply can repeat the original call
     * on a view during replay. The first constructor argument is the tag, here the method name.
     */
    inner class ShowVideoPreviewCommand(
        val screenData: DraftVideoPreviewScreenData
    ) : ViewCommand<DraftVideoPreviewView>(
        "showVideoPreview",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: DraftVideoPreviewView) {
            view.showVideoPreview(screenData)
        }
    }

    inner class CheckVideoFileCommand(
        val screenData: DraftVideoPreviewScreenData
    ) : ViewCommand<DraftVideoPreviewView>(
        "checkVideoFile",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: DraftVideoPreviewView) {
            view.checkVideoFile(screenData)
        }
    }

    inner class ShowProtocolCreationLimitationsCommand(
        val limitations: ProtocolCreationLimitations
    ) : ViewCommand<DraftVideoPreviewView>(
        "showProtocolCreationLimitations",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: DraftVideoPreviewView) {
            view.showProtocolCreationLimitations(limitations)
        }
    }

    /**
     * All three values are kept, so a replayed screenshot uses the same video, draft id and time
     * as the original request.
     */
    inner class TakeScreenshotCommand(
        val localVideo: LocalVideo,
        val protocolDraftId: Long,
        val timeInMilliseconds: Long
    ) : ViewCommand<DraftVideoPreviewView>(
        "takeScreenshot",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: DraftVideoPreviewView) {
            view.takeScreenshot(localVideo, protocolDraftId, timeInMilliseconds)
        }
    }

    inner class StartSessionExpirationTimerCommand : ViewCommand<DraftVideoPreviewView>(
        "startSessionExpirationTimer",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: DraftVideoPreviewView) {
            view.startSessionExpirationTimer()
        }
    }

    inner class StopSessionExpirationTimerCommand : ViewCommand<DraftVideoPreviewView>(
        "stopSessionExpirationTimer",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: DraftVideoPreviewView) {
            view.stopSessionExpirationTimer()
        }
    }

    inner class ShowTimeSynchronizationErrorCommand(
        val errorMessage: String
    ) : ViewCommand<DraftVideoPreviewView>(
        "showTimeSynchronizationError",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: DraftVideoPreviewView) {
            view.showTimeSynchronizationError(errorMessage)
        }
    }

    inner class ShowNoScreenshotsWarningMessageCommand : ViewCommand<DraftVideoPreviewView>(
        "showNoScreenshotsWarningMessage",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: DraftVideoPreviewView) {
            view.showNoScreenshotsWarningMessage()
        }
    }

    inner class ShowRemoveDraftWarningMessageCommand : ViewCommand<DraftVideoPreviewView>(
        "showRemoveDraftWarningMessage",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: DraftVideoPreviewView) {
            view.showRemoveDraftWarningMessage()
        }
    }

    inner class DeleteDraftImageFilesCommand(
        val draftImages: List<DraftImage>
    ) : ViewCommand<DraftVideoPreviewView>(
        "deleteDraftImageFiles",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: DraftVideoPreviewView) {
            view.deleteDraftImageFiles(draftImages)
        }
    }

    inner class CloseScreenAndDeleteProtocolDraftFilesCommand(
        val protocolDraft: ProtocolDraft?
    ) : ViewCommand<DraftVideoPreviewView>(
        "closeScreenAndDeleteProtocolDraftFiles",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: DraftVideoPreviewView) {
            view.closeScreenAndDeleteProtocolDraftFiles(protocolDraft)
        }
    }

    inner class CloseScreenCommand : ViewCommand<DraftVideoPreviewView>(
        "closeScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: DraftVideoPreviewView) {
            view.closeScreen()
        }
    }

    /**
     * Its SingleStateStrategy empties the whole queue, including a pending preview or one-shot
     * action, and keeps only this command. A view that attaches during loading therefore sees just
     * the loading state.
     */
    inner class StartContentLoadingCommand :
        ViewCommand<DraftVideoPreviewView>("content", SingleStateStrategy::class.java) {
        override fun apply(view: DraftVideoPreviewView) {
            view.startContentLoading()
        }
    }

    /**
     * It shares the tag "content" with StartContentLoadingCommand. AddToEndSingleTagStrategy
     * removes queued commands with that tag before appending this one, so start and end never both
     * stay queued.
     */
    inner class EndContentLoadingCommand :
        ViewCommand<DraftVideoPreviewView>("content", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: DraftVideoPreviewView) {
            view.endContentLoading()
        }
    }

    /**
     * Its tag is its own method name and it uses AddToEndSingleStrategy, so only the newest
     * loading error is replayed.
     */
    inner class ShowContentLoadingErrorCommand(
        val error: String
    ) : ViewCommand<DraftVideoPreviewView>(
        "showContentLoadingError",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: DraftVideoPreviewView) {
            view.showContentLoadingError(error)
        }
    }

    inner class ShowErrorMessageCommand(
        val error: String
    ) : ViewCommand<DraftVideoPreviewView>(
        "showErrorMessage",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: DraftVideoPreviewView) {
            view.showErrorMessage(error)
        }
    }

}
