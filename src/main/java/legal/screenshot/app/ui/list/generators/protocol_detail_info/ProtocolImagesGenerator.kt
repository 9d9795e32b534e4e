/*
 * Turns a protocol's images and optional video into list items, with the images first in their own
 * order and the video, if any, as one final VIDEO item; for two images and a video the result is
 * IMAGE, IMAGE, VIDEO.
 */
package legal.screenshot.app.ui.list.generators.protocol_detail_info

import legal.screenshot.app.ui.entities.list.ListItem
import legal.screenshot.app.ui.entities.list.ListItemTypes
import legal.screenshot.app.ui.entities.protocol_detail_info.ProtocolImages

class ProtocolImagesGenerator {

    fun generateListItems(protocolImages: ProtocolImages): List<ListItem> {
        // Null images count as none, so a protocol with only a video yields just the VIDEO item.
        val listItems = (protocolImages.images ?: emptyList()).map {
            ListItem(
                type = ListItemTypes.IMAGE,
                data = it
            )
        }

        protocolImages.video?.let {
            val videoItem = listOf(
                    ListItem(
                        type = ListItemTypes.VIDEO,
                        data = it
                )
            )

            return listOf(listItems, videoItem).flatten()
        }

        return listItems
    }
}
