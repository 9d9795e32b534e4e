/*
 * Lists the commands a presenter sends to the video camera screen. The latest screen data is kept
 * for a view that reattaches, while the recording, error and closing commands each run once on the
 * first view that receives them.
 */
package legal.screenshot.app.mvp.view

import legal.screenshot.app.mvp.view.base.BaseView
import legal.screenshot.app.ui.entities.screen_data.VideoCameraScreenData

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface VideoCameraView : BaseView {

    @AddToEndSingle
    fun showVideoCamera(screenData: VideoCameraScreenData)

    @OneExecution
    fun startVideoRecording(
        maxSizeInMegabytes: Int?,
        maxDurationInSeconds: Long?
    )

    @OneExecution
    fun stopVideoRecording()

    @OneExecution
    fun showTimeSynchronizationError(errorMessage: String)

    @OneExecution
    fun closeCameraAndDeleteVideo(path: String)

    @OneExecution
    fun closeCamera()

}
