/*
 * A RecyclerView adapter for a protocol draft list that mixes image and video items.
 * getItemViewType maps each item's type to a view type code. onCreateViewHolder builds the
 * matching holder, and onBindViewHolder then dispatches on the holder's class. Image holders
 * receive the listener set through the setter at bind time, so set it before items are bound.
 * Video holders share the injected PlayerExtension and are told when they enter or leave the
 * window.
 */
package legal.screenshot.app.ui.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import legal.screenshot.app.ui.entities.list.ListItem
import legal.screenshot.app.ui.entities.list.ListItemTypes
import legal.screenshot.app.ui.entities.protocol_draft.DraftImageCell
import legal.screenshot.app.ui.list.adapter.base.BaseAdapter
import legal.screenshot.app.ui.list.view_holders.base.BaseViewHolder
import legal.screenshot.app.ui.list.view_holders.protocol_draft.DraftImageViewHolder
import legal.screenshot.app.ui.list.view_holders.protocol_draft.DraftVideoViewHolder
import legal.screenshot.app.ui.utils.media.PlayerExtension

class ProtocolDraftAdapter(
    inflater: LayoutInflater,
    private val playerExtension: PlayerExtension
) : BaseAdapter<ListItem, BaseViewHolder>(inflater) {

    private var draftProtocolImageEventListener: DraftImageViewHolder.DraftProtocolImageEventListener? = null

    private companion object {
        /**
         * These two codes are the only view types onCreateViewHolder accepts. getItemViewType
         * yields -1 for every other item type.
         */
        const val TYPE_IMAGE = 0
        const val TYPE_VIDEO = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            TYPE_IMAGE -> DraftImageViewHolder(inflater, parent)
            TYPE_VIDEO -> DraftVideoViewHolder(inflater, parent, playerExtension)

            else -> throw getUnknownViewHolderTypeException()
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = getItem(position)

        when (holder) {
            is DraftImageViewHolder -> {
                // This is an unchecked cast: an IMAGE item whose data is not a DraftImageCell
                // throws ClassCastException here.
                val data = item.data as DraftImageCell
                holder.bind(data, draftProtocolImageEventListener)
            }
            is DraftVideoViewHolder -> holder.bind(item)
        }
    }

    override fun getItemViewType(position: Int): Int {
        when (getItem(position).type) {
            ListItemTypes.IMAGE -> return TYPE_IMAGE
            ListItemTypes.VIDEO -> return TYPE_VIDEO
            else -> {}
        }

        // Any other item type gives -1, which onCreateViewHolder rejects with the unknown-type
        // exception.
        return -1
    }

    fun setDraftProtocolImageEventListener(listener: DraftImageViewHolder.DraftProtocolImageEventListener?) {
        // Holders that are already bound keep the listener they were given until they are rebound.
        draftProtocolImageEventListener = listener
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        // Only video holders take part in window attach and detach; image holders ignore both
        // calls.
        if (holder is DraftVideoViewHolder) holder.attach()
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        if (holder is DraftVideoViewHolder) holder.detach()
    }

}
