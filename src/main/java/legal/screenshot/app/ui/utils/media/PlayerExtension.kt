/*
 * Keeps at most one ExoPlayer, tied to a lifecycle: it builds the player on resume and releases it
 * on pause or stop. No player is built until activate() is called, so calls made before then do
 * nothing through the nullable player. preparePlayer loads a path and, once the player is ready,
 * seeks to that path's saved position and notifies the listener. pausePlayer records the position
 * so the next prepare of that path resumes there.
 */
package legal.screenshot.app.ui.utils.media

import android.content.Context
import android.net.Uri
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource

class PlayerExtension(
    private val context: Context,
) : DefaultLifecycleObserver {

    /**
     * Positions are in milliseconds and keyed by path. The map outlives releasePlayer, so a newly
     * built player can still restore them.
     */
    private val positionsByPath = mutableMapOf<String, Long>()

    private var mutablePlayer: ExoPlayer? = null
    val player: ExoPlayer?
        get() = mutablePlayer

    private var isActive: Boolean = false

    private var listener: PlayerExtensionListener? = null

    override fun onResume(owner: LifecycleOwner) {
        initPlayer()
        listener?.onPlayerResumed()
    }

    override fun onPause(owner: LifecycleOwner) {
        releasePlayer()
    }

    override fun onStop(owner: LifecycleOwner) {
        releasePlayer()
    }

    fun activate() {
        isActive = true
        initPlayer()
    }

    fun setListener(listener: PlayerExtensionListener) {
        this.listener = listener
    }

    fun preparePlayer(path: String) {
        initPlayer()
        player?.setMediaSource(createMediaSource(path))
        player?.prepare()
        // The listener removes itself at the first ready state. Later ready transitions, such as
        // after a seek, then do not seek again or notify again.
        player?.addListener(object : Player.Listener {

            override fun onPlayerError(error: PlaybackException) {
                player?.removeListener(this)
                releasePlayer()
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_READY) {
                    player?.removeListener(this)
                    player?.seekTo(positionsByPath[path] ?: 0)
                    listener?.onPlayerReady()
                }
            }
        })
    }

    fun pausePlayer(path: String) {
        player?.let { positionsByPath[path] = it.currentPosition }
        player?.pause()
    }

    private fun initPlayer() {
        // Stops a second player from being built over a live one, and stops any player from being
        // built before activate().
        if (isActive && mutablePlayer == null) {
            mutablePlayer = ExoPlayer.Builder(context).build()
        }
    }

    private fun releasePlayer() {
        // The listener hears about the release before the player is dropped, even when no player
        // exists.
        listener?.onPlayerReleased()
        player?.release()
        mutablePlayer = null
    }

    private fun createMediaSource(path: String): MediaSource {
        val dataSourceFactory = DefaultDataSource.Factory(context)
        val mediaSourceFactory = ProgressiveMediaSource.Factory(dataSourceFactory)
        return mediaSourceFactory.createMediaSource(MediaItem.fromUri(Uri.parse(path)))
    }

    interface PlayerExtensionListener {
        fun onPlayerReady()

        fun onPlayerResumed()

        fun onPlayerReleased()
    }
}
