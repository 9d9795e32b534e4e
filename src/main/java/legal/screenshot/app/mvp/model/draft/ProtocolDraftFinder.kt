/*
 * Picks the newest draft by video creation date among drafts whose video exists, is not attached
 * to a protocol and has a non-empty path; it returns null when nothing matches.
 */
package legal.screenshot.app.mvp.model.draft

import legal.screenshot.app.data.entities.draft.ProtocolDraft

class ProtocolDraftFinder {

    fun findLastProtocolDraftWithUnhandledDraftVideo(protocolDrafts: List<ProtocolDraft>): ProtocolDraft? {
        return protocolDrafts
            .filter {
                val video = it.video
                video != null && !video.isAttachedToProtocol && !video.localVideo.path.isNullOrEmpty()
            }
            .maxByOrNull { it.video!!.localVideo.creationDate }
    }

}
