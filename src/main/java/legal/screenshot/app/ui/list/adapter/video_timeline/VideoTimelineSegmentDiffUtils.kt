/*
 * Tells DiffUtil how two segment lists differ by position alone. Every old and new position counts
 * as the same item, so the diff yields no moves. It reports only changes where the time range or
 * thumbnail path differ, plus inserts or removals at the tail.
 */
package legal.screenshot.app.ui.list.adapter.video_timeline

import androidx.recyclerview.widget.DiffUtil

import legal.screenshot.app.ui.entities.protocol_draft.VideoTimelineSegment

class VideoTimelineSegmentDiffUtils(
    private val oldItems: List<VideoTimelineSegment>,
    private val newItems: List<VideoTimelineSegment>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldItems.size
    override fun getNewListSize(): Int = newItems.size

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldData = oldItems[oldItemPosition]
        val newData = newItems[newItemPosition]

        return oldData.timeRange == newData.timeRange && oldData.thumbnailSourcePath == newData.thumbnailSourcePath
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        // A non-null payload lets RecyclerView's default item animator update the existing row in
        // place instead of cross-fading a copy.
        return true
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return true
    }
}
