/*
 * Camera screen state: recording starts off and the camera controls start enabled.
 */
package legal.screenshot.app.ui.entities.screen_data

data class VideoCameraScreenData(
    val isRecordingInProgress: Boolean = false,
    val areCameraControlsEnabled: Boolean = true
)
