/*
 * Shows video timeline segments in a RecyclerView: each row gets a VideoTimelineSegmentViewHolder
 * built from the inherited inflater and is bound to the segment at its position.
 * updateSegmentsWithDiffUtils replaces the whole list and notifies only the rows that differ.
 */
package legal.screenshot.app.ui.list.adapter.video_timeline

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import legal.screenshot.app.ui.entities.protocol_draft.VideoTimelineSegment
import legal.screenshot.app.ui.list.adapter.base.BaseAdapter
import legal.screenshot.app.ui.list.view_holders.protocol_draft.VideoTimelineSegmentViewHolder

class VideoTimeLineAdapter(layoutInflater: LayoutInflater) :
    BaseAdapter<VideoTimelineSegment, VideoTimelineSegmentViewHolder>(layoutInflater) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VideoTimelineSegmentViewHolder {
        return VideoTimelineSegmentViewHolder(inflater, parent)
    }

    override fun onBindViewHolder(holder: VideoTimelineSegmentViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    fun updateSegmentsWithDiffUtils(newItems: List<VideoTimelineSegment>) {
        // A null current list is diffed as empty, so the first update reports every new segment as
        // inserted.
        val diffs = DiffUtil.calculateDiff(VideoTimelineSegmentDiffUtils(items ?: emptyList(), newItems))
        // Assigned before dispatching so that rows rebound by the notifications read the new
        // segments.
        items = newItems
        diffs.dispatchUpdatesTo(this)
    }
}
