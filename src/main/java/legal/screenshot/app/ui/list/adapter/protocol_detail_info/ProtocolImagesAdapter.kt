/*
 * A RecyclerView adapter for a protocol's images and videos. It resolves a view type from each
 * item's type, creates the matching holder, and binds it according to the holder's class. Image
 * holders are bound with the LocalImage data and the listener currently set through the setter.
 * Video holders get the whole item plus the shared PlayerExtension, and their attach and detach
 * are driven by the RecyclerView window callbacks.
 */
package legal.screenshot.app.ui.list.adapter.protocol_detail_info

import android.view.LayoutInflater
import android.view.ViewGroup

import legal.screenshot.app.data.entities.LocalImage
import legal.screenshot.app.ui.entities.list.ListItem
import legal.screenshot.app.ui.entities.list.ListItemTypes
import legal.screenshot.app.ui.list.adapter.base.BaseAdapter
import legal.screenshot.app.ui.list.view_holders.base.BaseViewHolder
import legal.screenshot.app.ui.list.view_holders.protocol_detail_info.ProtocolImageViewHolder
import legal.screenshot.app.ui.list.view_holders.protocol_detail_info.ProtocolVideoViewHolder
import legal.screenshot.app.ui.utils.media.PlayerExtension

class ProtocolImagesAdapter(
    inflater: LayoutInflater,
    private val playerExtension: PlayerExtension
) : BaseAdapter<ListItem, BaseViewHolder>(inflater) {

    private var protocolImageEventListener: ProtocolImageViewHolder.ProtocolImageEventListener? = null

    private companion object {
        /**
         * The view type codes returned by getItemViewType. Any item that is neither IMAGE nor
         * VIDEO maps to -1, which has no holder.
         */
        const val TYPE_IMAGE = 0
        const val TYPE_VIDEO = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            TYPE_IMAGE -> ProtocolImageViewHolder(inflater, parent)
            TYPE_VIDEO -> ProtocolVideoViewHolder(inflater, parent, playerExtension)

            else -> throw getUnknownViewHolderTypeException()
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = getItem(position)

        when (holder) {
            is ProtocolImageViewHolder -> {
                // IMAGE items must carry LocalImage data, otherwise this cast throws
                // ClassCastException.
                val data = item.data as LocalImage
                holder.bind(data, protocolImageEventListener)
            }
            is ProtocolVideoViewHolder -> holder.bind(item)
        }
    }

    override fun getItemViewType(position: Int): Int {
        when (getItem(position).type) {
            ListItemTypes.IMAGE -> return TYPE_IMAGE
            ListItemTypes.VIDEO -> return TYPE_VIDEO
            else -> {}
        }

        // This fallback makes an unsupported item type fail in onCreateViewHolder instead of being
        // shown.
        return -1
    }

    fun setProtocolImageEventListener(listener: ProtocolImageViewHolder.ProtocolImageEventListener?) {
        // The listener is read only during binding, so a change reaches only holders bound after
        // it.
        protocolImageEventListener = listener
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        // Runs each time a video holder becomes visible. It pairs with the detach call below when
        // the holder scrolls off or the list is cleared.
        if (holder is ProtocolVideoViewHolder) holder.attach()
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        if (holder is ProtocolVideoViewHolder) holder.detach()
    }

}
