/*
 * Converts a size limit in megabytes into a recording duration: the size becomes bytes at
 * 1,048,576 per megabyte, is divided by a fixed bytes-per-second rate, and toLong truncates the
 * result to whole seconds.
 */
package legal.screenshot.app.mvp.model.creating_limitations

import legal.screenshot.app.VideoSessionLimitationsResponse

object VideoDurationCalculator {

    private val bytesInOneSecond: Float
        get() = 2.1620122E6f

    private const val BYTES_IN_MEGABYTE = 1_048_576

    @JvmStatic
    fun calculateDurationInSeconds(videoSessionLimitationsResponse: VideoSessionLimitationsResponse): Long {
        val sizeInBytes = videoSessionLimitationsResponse.size * BYTES_IN_MEGABYTE
        return (sizeInBytes / bytesInOneSecond).toLong()
    }

}
