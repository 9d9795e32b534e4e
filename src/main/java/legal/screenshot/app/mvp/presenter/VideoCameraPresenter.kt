/*
 * Drives a video camera screen for one protocol draft. Before recording starts, it synchronizes
 * time, then asks the view to record within the optional size and duration limits. When the view
 * reports that recording has started, the video is attached to the draft asynchronously,
 * screenData is marked as recording, and each state change is rendered again through
 * showVideoCamera. The view's stop callbacks either remove the draft video on error or close the
 * camera, deleting the file only when needDeleteVideo was set. Closing during a recording only
 * stops it, so the camera closes later in onRecordingSucceeded.
 */
package legal.screenshot.app.mvp.presenter

import legal.screenshot.app.data.entities.LocalVideo
import legal.screenshot.app.data.entities.draft.DraftVideo
import legal.screenshot.app.mvp.model.base.SimpleCallback
import legal.screenshot.app.mvp.model.draft.ProtocolDraftModel
import legal.screenshot.app.mvp.model.time_synchronization.TimeSynchronizationModel
import legal.screenshot.app.mvp.presenter.base.BasePresenter
import legal.screenshot.app.mvp.view.VideoCameraView
import legal.screenshot.app.ui.entities.screen_data.VideoCameraScreenData
import moxy.InjectViewState

@InjectViewState
class VideoCameraPresenter(
    private val protocolDraftId: Long,
    private val maxSizeInMegabytes: Int?,
    private val maxDurationInSeconds: Long?,
    private val protocolDraftModel: ProtocolDraftModel,
    private val timeSynchronizationModel: TimeSynchronizationModel
) : BasePresenter<VideoCameraView>() {

    /**
     * Only the attach callback sets this, so it stays null until the model answers; until then
     * removeDraftVideo does nothing.
     */
    private var draftVideo: DraftVideo? = null
    private var localVideo: LocalVideo? = null
    /**
     * onCloseButtonClicked sets this, and onRecordingSucceeded reads it.
     */
    private var needDeleteVideo = false
    private var screenData = VideoCameraScreenData()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showVideoCamera(screenData)
    }

    fun onStartRecordingButtonClicked() {
        timeSynchronizationModel.synchronizeTime(object : SimpleCallback {
            override fun onSuccess() {
                viewState.startVideoRecording(maxSizeInMegabytes, maxDurationInSeconds)
            }

            override fun onError(error: String) {
                viewState.showTimeSynchronizationError(error)
            }
        })
    }

    fun onStopRecordingButtonClicked() {
        viewState.stopVideoRecording()
    }

    fun onCloseButtonClicked() {
        // Closing while idle sets the flag to true; closing during a recording sets it to false,
        // so the recording that then finishes is kept.
        needDeleteVideo = !screenData.isRecordingInProgress
        closeCameraSafely()
    }

    fun onRecordingStarted(localVideo: LocalVideo) {
        this.localVideo = localVideo
        attachVideoToProtocolDraft(localVideo)
        screenData = screenData.copy(isRecordingInProgress = true)
        viewState.showVideoCamera(screenData)
    }

    fun onRecordingStoppedWithError(errorMessage: String) {
        removeDraftVideo(draftVideo)
        screenData = screenData.copy(isRecordingInProgress = false)
        viewState.showVideoCamera(screenData)
        viewState.showErrorMessage(errorMessage)
    }

    fun onRecordingSucceeded(path: String) {
        screenData = screenData.copy(isRecordingInProgress = false)
        viewState.showVideoCamera(screenData)
        // For example, if close was pressed during recording, needDeleteVideo is false and only
        // closeCamera runs.
        if (needDeleteVideo) {
            removeDraftVideo(draftVideo)
            viewState.closeCameraAndDeleteVideo(path)
        } else viewState.closeCamera()
    }

    private fun attachVideoToProtocolDraft(localVideo: LocalVideo) {
        protocolDraftModel.attachVideoToProtocolDraft(protocolDraftId, localVideo, object : ProtocolDraftModel.AttachVideoToProtocolDraftCallback {
            override fun onSuccess(draftVideo: DraftVideo) {
                this@VideoCameraPresenter.draftVideo = draftVideo
            }

            override fun onError(error: String) {
                viewState.showErrorMessage(error)
            }
        })
    }

    private fun removeDraftVideo(draftVideo: DraftVideo?) {
        if (draftVideo != null) {
            // The fields are cleared before the asynchronous removal, and both callbacks ignore
            // the outcome.
            this.draftVideo = null
            this.localVideo = null
            protocolDraftModel.removeDraftVideo(draftVideo, object : SimpleCallback {
                override fun onSuccess() {
                    //Empty
                }

                override fun onError(error: String) {
                    //Empty
                }
            })
        }
    }

    /**
     * During a recording, the camera is not closed here; stopping leads the view to
     * onRecordingSucceeded, which closes it.
     */
    private fun closeCameraSafely() {
        if (!screenData.isRecordingInProgress) viewState.closeCamera()
        else viewState.stopVideoRecording()
    }

}
