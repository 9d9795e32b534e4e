/*
 * Plays a protocol's local video inside a list row through a shared PlayerExtension. bind stores
 * the video, hides the skip and seek buttons, prepares the player for the video's path and
 * registers a listener. The listener attaches the player to the view once it is ready and detaches
 * it on release. attach re-prepares the player and detach pauses it; bind must run before either,
 * because both read the lateinit video.
 */
package legal.screenshot.app.ui.list.view_holders.protocol_detail_info

import android.view.LayoutInflater
import android.view.ViewGroup

import legal.screenshot.app.R
import legal.screenshot.app.data.entities.LocalVideo
import legal.screenshot.app.databinding.ItemProtocolDraftVideoBinding
import legal.screenshot.app.ui.entities.list.ListItem
import legal.screenshot.app.ui.list.view_holders.base.BaseViewHolder
import legal.screenshot.app.ui.utils.media.PlayerExtension

class ProtocolVideoViewHolder(
    layoutInflater: LayoutInflater,
    parent: ViewGroup,
    private val playerExtension: PlayerExtension
) : BaseViewHolder(layoutInflater, parent, R.layout.item_protocol_draft_video) {

    private val binding = ItemProtocolDraftVideoBinding.bind(itemView)

    private lateinit var localVideo: LocalVideo

    fun bind(item: ListItem) {
        localVideo = item.data as LocalVideo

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
        binding.playerView.setShowNextButton(false)
        binding.playerView.setShowPreviousButton(false)
        binding.playerView.setShowRewindButton(false)
        binding.playerView.setShowFastForwardButton(false)
    }

    private fun setupListeners() {
        // Each bind registers a new listener object that captures this holder's binding.
        playerExtension.setListener(object : PlayerExtension.PlayerExtensionListener {
            override fun onPlayerResumed() {
                binding.playerView.onResume()
                preparePlayer()
            }

            override fun onPlayerReleased() {
                pausePlayer()
                binding.playerView.onPause()
                // Clearing the reference stops the view from keeping the released player.
                binding.playerView.player = null
            }

            override fun onPlayerReady() {
                binding.playerView.player = playerExtension.player
            }
        })
    }

    private fun preparePlayer() {
        // A video with no path is skipped here and in pausePlayer, so the extension is neither
        // activated nor told to prepare or pause.
        val videoPath = localVideo.path ?: return
        playerExtension.activate()
        playerExtension.preparePlayer(videoPath)
    }

    private fun pausePlayer() {
        val videoPath = localVideo.path ?: return
        playerExtension.pausePlayer(videoPath)
    }
}
