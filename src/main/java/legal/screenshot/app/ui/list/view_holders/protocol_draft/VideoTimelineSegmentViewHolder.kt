/*
 * Draws one segment of a video timeline. The root width comes from the segment's pixel width, and
 * the thumbnail's aspect ratio from the segment. The label shows the segment's end time. The
 * thumbnail loads on the IO dispatcher and is set on the main thread. thumbnailJob persists across
 * rebinds, so a recycled holder cancels the load for its previous segment.
 */
package legal.screenshot.app.ui.list.view_holders.protocol_draft

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlin.math.roundToInt

import legal.screenshot.app.R
import legal.screenshot.app.databinding.ItemVideoTimelineSegmentBinding
import legal.screenshot.app.ui.entities.protocol_draft.VideoTimelineSegment
import legal.screenshot.app.ui.list.view_holders.base.BaseViewHolder
import legal.screenshot.app.ui.utils.media.ThumbnailsStorage
import legal.screenshot.app.utils.formatters.TimeFormatter

class VideoTimelineSegmentViewHolder(
    layoutInflater: LayoutInflater,
    parent: ViewGroup,
) : BaseViewHolder(layoutInflater, parent, R.layout.item_video_timeline_segment) {

    val binding: ItemVideoTimelineSegmentBinding = ItemVideoTimelineSegmentBinding.bind(itemView)

    private var thumbnailJob: Job? = null

    fun bind(segment: VideoTimelineSegment) {
        // Fractional widths are rounded to the nearest pixel, so 120.6 becomes 121.
        binding.root.layoutParams.width = segment.widthInPixels.roundToInt()

        binding.thumbnailImage.run {
            val params = layoutParams as ConstraintLayout.LayoutParams
            // The "H," prefix makes ConstraintLayout compute the image height from its width using
            // this ratio.
            params.dimensionRatio = "H," + segment.thumbnailDimensionRatio

            layoutParams = params
        }

        val endRangeTime = TimeFormatter.formatSecondsToMinutesSeconds(
            segment.timeRange.endExclusiveInSeconds
        )
        binding.endTimeText.text = endRangeTime

        // Drop a thumbnail load still running for a previously bound segment
        thumbnailJob?.cancel()
        thumbnailJob = CoroutineScope(Dispatchers.IO).launch {
            // The thumbnail is taken at the segment's start second, not its end.
            val thumbnail = ThumbnailsStorage.instance.retrieveThumbnail(
                segment.thumbnailSourcePath,
                segment.timeRange.startInSeconds
            )

            withContext(Dispatchers.Main) {
                // Views may only be touched on the main thread, so the result is switched back
                // before being set.
                binding.thumbnailImage.setImageBitmap(thumbnail)
            }
        }
    }

}
