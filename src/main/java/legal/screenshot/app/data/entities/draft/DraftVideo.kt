/*
 * Pairs a stored local video with a draft id and a flag for whether it is attached to a protocol.
 */
package legal.screenshot.app.data.entities.draft

import legal.screenshot.app.data.entities.LocalVideo

data class DraftVideo(
    val id: Long,
    val localVideo: LocalVideo,
    var isAttachedToProtocol: Boolean
)
