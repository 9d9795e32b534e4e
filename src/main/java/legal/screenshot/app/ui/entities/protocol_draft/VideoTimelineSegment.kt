/*
 * Holds one timeline segment's pixel width, thumbnail path and ratio, and time range.
 */
package legal.screenshot.app.ui.entities.protocol_draft

import legal.screenshot.app.data.entities.TimeRange

data class VideoTimelineSegment(val widthInPixels: Float, val thumbnailSourcePath: String, val thumbnailDimensionRatio: String, val timeRange: TimeRange)
