/*
 * Maps each time range of a local video to a timeline segment whose width grows with the range's
 * duration at 100 pixels per second. Every segment shows a thumbnail from the same video file,
 * with the video's width and height as the aspect ratio.
 */
package legal.screenshot.app.ui.list.generators.protocol_draft

import legal.screenshot.app.data.entities.LocalVideo
import legal.screenshot.app.data.entities.TimeRange
import legal.screenshot.app.ui.entities.protocol_draft.VideoTimelineSegment

class VideoTimelineGenerator {

    private companion object {
        const val PIXELS_IN_SECOND = 100f
    }

    fun generateListItems(localVideo: LocalVideo, ranges: List<TimeRange>): List<VideoTimelineSegment> {
        // A missing path, width or height yields an empty list, so no segments are built at all.
        val pathFromFile = localVideo.path ?: return emptyList()
        val width = localVideo.width ?: return emptyList()
        val height = localVideo.height ?: return emptyList()

        return ranges.map {
            // A 2.5-second range becomes 250 pixels wide, and a video of 1920 by 1080 gives the
            // ratio string 1920:1080.
            VideoTimelineSegment(
                widthInPixels = PIXELS_IN_SECOND * it.durationInSeconds,
                thumbnailSourcePath = pathFromFile,
                thumbnailDimensionRatio = "$width:$height",
                timeRange = it
            )
        }
    }
}
