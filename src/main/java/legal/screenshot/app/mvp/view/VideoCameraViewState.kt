/*
 * Queues and forwards camera screen commands with Moxy, following the same pattern as the preview
 * screen's state. Each method builds a command, lets its strategy edit the viewCommands queue,
 * calls every attached view, and then lets the strategy clean up. Commands still queued when a
 * view attaches are replayed to it. The strategies therefore decide whether the camera screen, a
 * pending recording request or the loading state reaches a recreated view.
 */
package legal.screenshot.app.mvp.view

import legal.screenshot.app.ui.entities.screen_data.VideoCameraScreenData

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SingleStateStrategy

/**
 * Sits between the presenter and the camera views, so the presenter can call it whether or not a
 * view is attached.
 */
class `VideoCameraView$$State` : MvpViewState<VideoCameraView>(), VideoCameraView {

    override fun showVideoCamera(screenData: VideoCameraScreenData) {
        // AddToEndSingleStrategy replaces any queued ShowVideoCameraCommand, so only the most
        // recent screen data is shown to a view that attaches later.
        val command = ShowVideoCameraCommand(screenData)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showVideoCamera(screenData)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Null limits are stored and forwarded unchanged; nothing here fills in a default size or
     * duration.
     */
    override fun startVideoRecording(maxSizeInMegabytes: Int?, maxDurationInSeconds: Long?) {
        // Example: if this is called with 100 and 60 while no view is attached, the command waits
        // in the queue with those limits. It starts recording once on the next attach and is then
        // removed by afterApply.
        val command = StartVideoRecordingCommand(maxSizeInMegabytes, maxDurationInSeconds)
        viewCommands.beforeApply(command)

        // Returning early skips afterApply, which keeps the one-shot command queued.
        if (hasNotView()) return

        for (view in views) {
            view.startVideoRecording(maxSizeInMegabytes, maxDurationInSeconds)
        }

        viewCommands.afterApply(command)
    }

    override fun stopVideoRecording() {
        val command = StopVideoRecordingCommand()
        // If start and stop are both requested while no view is attached, the queue keeps them in
        // that order, so the next view starts recording and then stops it.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.stopVideoRecording()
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

    override fun closeCameraAndDeleteVideo(path: String) {
        // The path is captured in the command, so the delete still targets the same file if the
        // command is replayed to a later view.
        val command = CloseCameraAndDeleteVideoCommand(path)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.closeCameraAndDeleteVideo(path)
        }

        viewCommands.afterApply(command)
    }

    override fun closeCamera() {
        val command = CloseCameraCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.closeCamera()
        }

        viewCommands.afterApply(command)
    }

    override fun startContentLoading() {
        // SingleStateStrategy makes this command wipe the queue before it is added, including a
        // pending startVideoRecording or the queued camera screen data.
        val command = StartContentLoadingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.startContentLoading()
        }

        viewCommands.afterApply(command)
    }

    override fun endContentLoading() {
        // This command shares the tag "content" with the start command, so queuing it removes that
        // start command: [Start, Camera] becomes [Camera, End].
        val command = EndContentLoadingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.endContentLoading()
        }

        viewCommands.afterApply(command)
    }

    override fun showContentLoadingError(error: String) {
        // This error stays queued across later commands until a startContentLoading clears it or a
        // newer loading error replaces it.
        val command = ShowContentLoadingErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showContentLoadingError(error)
        }

        viewCommands.afterApply(command)
    }

    override fun showErrorMessage(error: String) {
        val command = ShowErrorMessageCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showErrorMessage(error)
        }

        viewCommands.afterApply(command)
    }


    inner class ShowVideoCameraCommand(
        val screenData: VideoCameraScreenData
    ) : ViewCommand<VideoCameraView>(
        "showVideoCamera",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: VideoCameraView) {
            view.showVideoCamera(screenData)
        }
    }

    /**
     * Both limits are kept as nullable fields, so the replayed call passes exactly what the
     * presenter asked for.
     */
    inner class StartVideoRecordingCommand(
        val maxSizeInMegabytes: Int?,
        val maxDurationInSeconds: Long?
    ) : ViewCommand<VideoCameraView>(
        "startVideoRecording",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: VideoCameraView) {
            view.startVideoRecording(maxSizeInMegabytes, maxDurationInSeconds)
        }
    }

    inner class StopVideoRecordingCommand : ViewCommand<VideoCameraView>(
        "stopVideoRecording",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: VideoCameraView) {
            view.stopVideoRecording()
        }
    }

    inner class ShowTimeSynchronizationErrorCommand(
        val errorMessage: String
    ) : ViewCommand<VideoCameraView>(
        "showTimeSynchronizationError",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: VideoCameraView) {
            view.showTimeSynchronizationError(errorMessage)
        }
    }

    inner class CloseCameraAndDeleteVideoCommand(
        val path: String
    ) : ViewCommand<VideoCameraView>(
        "closeCameraAndDeleteVideo",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: VideoCameraView) {
            view.closeCameraAndDeleteVideo(path)
        }
    }

    inner class CloseCameraCommand : ViewCommand<VideoCameraView>(
        "closeCamera",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: VideoCameraView) {
            view.closeCamera()
        }
    }

    inner class StartContentLoadingCommand :
        ViewCommand<VideoCameraView>("content", SingleStateStrategy::class.java) {
        override fun apply(view: VideoCameraView) {
            view.startContentLoading()
        }
    }

    /**
     * The matching tag "content" is what links this end command to StartContentLoadingCommand.
     */
    inner class EndContentLoadingCommand :
        ViewCommand<VideoCameraView>("content", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: VideoCameraView) {
            view.endContentLoading()
        }
    }

    inner class ShowContentLoadingErrorCommand(
        val error: String
    ) : ViewCommand<VideoCameraView>(
        "showContentLoadingError",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: VideoCameraView) {
            view.showContentLoadingError(error)
        }
    }

    /**
     * Delivered once; a recreated view does not see the message again.
     */
    inner class ShowErrorMessageCommand(
        val error: String
    ) : ViewCommand<VideoCameraView>(
        "showErrorMessage",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: VideoCameraView) {
            view.showErrorMessage(error)
        }
    }

}
