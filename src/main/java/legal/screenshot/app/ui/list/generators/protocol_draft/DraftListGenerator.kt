/*
 * Builds the draft screen's list. Each draft image becomes an IMAGE item wrapped in a
 * DraftImageCell that carries whether the image may be deleted, and the draft video, when present,
 * follows as a single VIDEO item. The two public methods differ only in that flag.
 */
package legal.screenshot.app.ui.list.generators.protocol_draft

import legal.screenshot.app.data.entities.draft.DraftImage
import legal.screenshot.app.data.entities.draft.DraftVideo
import legal.screenshot.app.ui.entities.list.ListItem
import legal.screenshot.app.ui.entities.list.ListItemTypes
import legal.screenshot.app.ui.entities.protocol_draft.DraftImageCell

class DraftListGenerator {

    fun generateList(draftImages: List<DraftImage>, draftVideo: DraftVideo?): List<ListItem> {
        // Image cells built here are marked deletable.
        return generateList(draftImages, draftVideo, true)
    }

    fun generateListWithUnremovableItems(
        draftImages: List<DraftImage>,
        draftVideo: DraftVideo?
    ): List<ListItem> {
        // Builds the same list, but every image cell is marked not deletable.
        return generateList(draftImages, draftVideo, false)
    }

    private fun generateList(
        draftImages: List<DraftImage>,
        draftVideo: DraftVideo?,
        areImagesDeletable: Boolean
    ): List<ListItem> {
        // A null video leaves videoItem null, which listOfNotNull drops, so three images and no
        // video give exactly three items.
        val videoItem = draftVideo?.let {
            ListItem(
                ListItemTypes.VIDEO,
                data = draftVideo
            )
        }

        return listOf(
            generateImageItemList(draftImages, areImagesDeletable),
            listOfNotNull(videoItem)
        ).flatten()
    }

    private fun generateImageItemList(
        draftImages: List<DraftImage>,
        areImagesDeletable: Boolean
    ): List<ListItem> {
        return draftImages.map {
            ListItem(
                ListItemTypes.IMAGE,
                data = DraftImageCell(it, areImagesDeletable)
            )
        }
    }
}
