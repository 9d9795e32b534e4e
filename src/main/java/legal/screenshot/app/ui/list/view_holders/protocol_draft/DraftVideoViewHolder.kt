/*
 * Binds a draft video list item to a shared PlayerExtension so its PlayerView plays that video.
 * Playback is prepared when the item is bound and again on attach, and paused on detach. A
 * listener on the extension keeps the view in step: it takes the player when ready, pauses and
 * disconnects it on release, and resumes and re-prepares on resume. bind must run before attach or
 * detach, since both read the lateinit draftVideo. A video with a null path is skipped everywhere.
 */
package legal.screenshot.app.ui.list.view_holders.protocol_draft

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.media3.common.Player

import legal.screenshot.app.R
import legal.screenshot.app.data.entities.draft.DraftVideo
import legal.screenshot.app.databinding.ItemProtocolDraftVideoBinding
import legal.screenshot.app.ui.entities.list.ListItem
import legal.screenshot.app.ui.list.view_holders.base.BaseViewHolder
import legal.screenshot.app.ui.utils.media.PlayerExtension

class DraftVideoViewHolder(
    layoutInflater: LayoutInflater,
    parent: ViewGroup,
    private val playerExtension: PlayerExtension
) : BaseViewHolder(layoutInflater, parent, R.layout.item_protocol_draft_video) {

    private val binding: ItemProtocolDraftVideoBinding = ItemProtocolDraftVideoBinding.bind(itemView)

    private lateinit var draftVideo: DraftVideo

    fun bind(item: ListItem) {
        // The cast throws ClassCastException if the item carries anything other than a DraftVideo.
        draftVideo = item.data as DraftVideo

        setupPlayerView()
        preparePlayer()
        setupListeners()
    }

    fun attach() {
        preparePlayer()
    }

    fun detach() {
        pausePlayer()
    }

    private fun setupPlayerView() {
        binding.playerView.apply {
            setShowNextButton(false)
            setShowPreviousButton(false)
            setShowRewindButton(false)
            setShowFastForwardButton(false)
        }
    }

    private fun setupListeners() {
        // Each bind registers a new listener object that captures this holder's binding and
        // current draftVideo.
        playerExtension.setListener(object : PlayerExtension.PlayerExtensionListener {
            override fun onPlayerResumed() {
                binding.playerView.onResume()
                preparePlayer()
            }

            override fun onPlayerReleased() {
                pausePlayer()
                binding.playerView.onPause()
                // Disconnecting the player leaves the view holding no player until onPlayerReady
                // sets one again.
                binding.playerView.player = null
            }

            override fun onPlayerReady() {
                // The extension's player is cast to Player, so a non-Player value fails here.
                binding.playerView.player = playerExtension.player as Player
            }
        })
    }

    private fun preparePlayer() {
        // With no local path the extension is neither activated nor given a video, so the view
        // stays empty.
        val videoPath = draftVideo.localVideo.path ?: return
        playerExtension.activate()
        playerExtension.preparePlayer(videoPath)
    }

    private fun pausePlayer() {
        val videoPath = draftVideo.localVideo.path ?: return
        playerExtension.pausePlayer(videoPath)
    }
}
