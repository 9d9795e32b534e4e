/*
 * Selects photo or video capture; video may carry optional recording limits.
 */
package legal.screenshot.app.data.constants.entities

import legal.screenshot.app.data.entities.VideoLimitations

sealed class CameraType {
    object PHOTO : CameraType()
    data class VIDEO(val limitations: VideoLimitations? = null) : CameraType()
}
