/*
 * Deletes the local media files that a protocol draft or a saved protocol points to, reducing each
 * one to a video path and a list of image paths. Null objects, lists and paths are skipped. An
 * exception while deleting an image is swallowed, so the remaining images are still removed.
 */
package legal.screenshot.app.ui.utils.media

import legal.screenshot.app.data.entities.LocalImage
import legal.screenshot.app.data.entities.LocalVideo
import legal.screenshot.app.data.entities.Protocol
import legal.screenshot.app.data.entities.draft.DraftImage
import legal.screenshot.app.data.entities.draft.DraftVideo
import legal.screenshot.app.data.entities.draft.ProtocolDraft
import java.io.File

object ProtocolFilesCleaner {

    @JvmStatic
    fun deleteProtocolDraftFiles(protocolDraft: ProtocolDraft?) {
        protocolDraft ?: return
        deleteDraftVideoFile(protocolDraft.video)
        deleteDraftImageFiles(protocolDraft.images ?: emptyList())
    }

    fun deleteDraftImageFiles(draftImages: List<DraftImage>) {
        draftImages.forEach { image ->
            deleteDraftImage(image)
        }
    }

    @JvmStatic
    fun deleteDraftImage(draftImage: DraftImage?) {
        draftImage?.localImage?.path?.let { deleteFile(it) }
    }

    @JvmStatic
    fun deleteProtocolFiles(protocol: Protocol?) {
        protocol ?: return
        deleteLocalVideoFile(protocol.video)
        deleteLocalImageFiles(protocol.images ?: emptyList())
    }

    private fun deleteDraftVideoFile(draftVideo: DraftVideo?) {
        val video = draftVideo?.localVideo
        deleteLocalVideoFile(video)
    }

    private fun deleteLocalVideoFile(localVideo: LocalVideo?) {
        // Unlike deleteFile, this call does not catch exceptions, so a throwing delete reaches the
        // caller.
        localVideo?.path?.let { path -> File(path).delete() }
    }

    private fun deleteLocalImageFiles(localImages: List<LocalImage>) {
        localImages.forEach { image ->
            image.path?.let { path -> deleteFile(path) }
        }
    }

    private fun deleteFile(path: String) {
        // File.delete returns false for a missing file, and that result is discarded along with
        // any exception.
        runCatching { File(path).delete() }
    }
}
