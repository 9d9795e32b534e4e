/*
 * Carries optional video recording caps expressed in minutes, megabytes and seconds.
 */
package legal.screenshot.app.data.entities

data class VideoLimitations(
    val maxTimeInMinutes: Int?,
    val maxSizeInMegabytes: Int?,
    val maxTimeInSeconds: Long?
)
