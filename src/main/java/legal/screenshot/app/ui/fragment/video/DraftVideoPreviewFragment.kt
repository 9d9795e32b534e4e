/*
 * Shows a draft's local video with an ExoPlayer, a horizontal timeline of time ranges and a price
 * toolbar. User actions go to a Moxy presenter, which drives the screen back through the
 * DraftVideoPreviewView callbacks. The presenter first asks for checkVideoFile, which prepares the
 * player and reports either the duration or a missing video; showVideoPreview then attaches that
 * player, rebuilds the timeline when the ranges change and seeks to the stored position. Scrolling
 * the timeline maps the item under the centre line to a millisecond position, which is sent to the
 * presenter and applied to the player. A screenshot reads a frame on the IO dispatcher, saves it
 * through ScreenshotSaver and reports the outcome on the main thread, while the player lives from
 * preparePlayer until onStop and the bindings are cleared in onDestroyView, so view access goes
 * through safe calls.
 */
package legal.screenshot.app.ui.fragment.video

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.HORIZONTAL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import legal.screenshot.app.R
import legal.screenshot.app.data.entities.LocalImage
import legal.screenshot.app.data.entities.LocalVideo
import legal.screenshot.app.data.entities.ProtocolCreationLimitations
import legal.screenshot.app.data.entities.TimeRange
import legal.screenshot.app.data.entities.draft.DraftImage
import legal.screenshot.app.data.entities.draft.ProtocolDraft
import legal.screenshot.app.databinding.FragmentDraftVideoPreviewBinding
import legal.screenshot.app.databinding.ToolbarVideoPreviewBinding
import legal.screenshot.app.mvp.model.app_info.AppInfoModelProd
import legal.screenshot.app.mvp.model.creating_limitations.CreationLimitationsModelProd
import legal.screenshot.app.mvp.model.draft.ProtocolDraftModelProd
import legal.screenshot.app.mvp.model.price.PriceModelProd
import legal.screenshot.app.mvp.model.time_synchronization.TimeSynchronizationModelProd
import legal.screenshot.app.mvp.presenter.DraftVideoPreviewPresenter
import legal.screenshot.app.mvp.view.DraftVideoPreviewView
import legal.screenshot.app.ui.entities.screen_data.DraftVideoPreviewScreenData
import legal.screenshot.app.ui.extension.ProtocolDraftArgs
import legal.screenshot.app.ui.fragment.base_with_appbar.BaseFragmentWithAppBar
import legal.screenshot.app.ui.fragment.dialogs.NTPSynchronizationWarningMessageDialogFragment
import legal.screenshot.app.ui.fragment.dialogs.NoScreenshotsWarningMessageDialogFragment
import legal.screenshot.app.ui.fragment.dialogs.ProtocolCreationLimitationsMessageDialogFragment
import legal.screenshot.app.ui.fragment.dialogs.RemoveDraftMessageDialogFragment
import legal.screenshot.app.ui.list.adapter.video_timeline.VideoTimeLineAdapter
import legal.screenshot.app.ui.list.generators.protocol_draft.VideoTimelineGenerator
import legal.screenshot.app.ui.utils.media.BitmapRetriever
import legal.screenshot.app.ui.utils.media.ProtocolFilesCleaner
import legal.screenshot.app.utils.creation_limitations.ProtocolCreationLimitationsUtils
import legal.screenshot.app.utils.formatters.PriceFormatter
import legal.screenshot.app.utils.formatters.TimeFormatter
import legal.screenshot.app.utils.resources.ResourcesUtils
import legal.screenshot.app.utils.resumeIfActive
import legal.screenshot.app.utils.screenshot_maker.ScreenshotSaver
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import kotlin.math.roundToLong

/**
 * Implements the presenter's view contract plus the listener interfaces of the four warning
 * dialogs it shows on childFragmentManager.
 */
class DraftVideoPreviewFragment : BaseFragmentWithAppBar(),
    ProtocolDraftArgs,
    DraftVideoPreviewView,
    RemoveDraftMessageDialogFragment.RemoveProtocolDraftMessageEventListener,
    NTPSynchronizationWarningMessageDialogFragment.NTPSynchronizationWarningMessageEventListener,
    ProtocolCreationLimitationsMessageDialogFragment.ProtocolCreationLimitationsMessageMessageEventListener,
    NoScreenshotsWarningMessageDialogFragment.NoScreenshotsWarningMessageEventListener {

    override fun getLayoutResource(): Int = R.layout.fragment_draft_video_preview

    /**
     * Used by the presenter binder to build the presenter; a missing arguments bundle or a missing
     * NEED_SHOW_LIMITATIONS key both give false.
     */
    @ProvidePresenter
    fun providePresenter(): DraftVideoPreviewPresenter =
        DraftVideoPreviewPresenter(
            protocolDraftId = getProtocolDraftIdFromArgs(),
            needShowLimitations = arguments?.getBoolean("NEED_SHOW_LIMITATIONS") ?: false,
            timeSynchronizationModel = TimeSynchronizationModelProd(),
            protocolDraftModel = ProtocolDraftModelProd(),
            creationLimitationsModel = CreationLimitationsModelProd(),
            appInfoModel = AppInfoModelProd(),
            priceModel = PriceModelProd()
        )

    @InjectPresenter
    lateinit var presenter: DraftVideoPreviewPresenter

    /**
     * Both bindings exist only between view creation and onDestroyView; toolbarBinding also stays
     * null when no custom toolbar view is supplied.
     */
    private var binding: FragmentDraftVideoPreviewBinding? = null
    private var toolbarBinding: ToolbarVideoPreviewBinding? = null

    private var adapter: VideoTimeLineAdapter? = null
    /**
     * Created lazily by preparePlayer, and released and nulled in onStop, so the next
     * preparePlayer call after a stop builds a fresh instance.
     */
    private var player: ExoPlayer? = null
    /**
     * Holds the ranges last rendered into the timeline: showVideoTimeLine compares against it to
     * skip rework, and the scroll listener treats each adapter position as an index into it.
     */
    private var ranges: List<TimeRange> = emptyList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDraftVideoPreviewBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Sets an OK result carrying the draft id as soon as the fragment attaches, so the result
        // is already in place before any path closes the activity.
        setVideoPreviewResult()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar and the timeline are set up before initListeners, because that method
        // attaches listeners to the views these steps prepare.
        initOnBackPressedDispatcher()
        initToolbar()
        initTimeline()
        initListeners()
    }

    override fun onResume() {
        super.onResume()

        resumePlayer()
    }

    override fun onPause() {
        super.onPause()

        // Only the player view is paused here. The player itself is released on stop.
        binding?.playerView?.onPause()
    }

    override fun onStop() {
        super.onStop()

        releasePlayer()
    }

    override fun onDestroyView() {
        // The presenter is told first, and then the bindings and adapter are dropped so the
        // fragment keeps no views of a destroyed hierarchy.
        presenter.onDestroyView()

        binding = null
        toolbarBinding = null
        adapter = null

        super.onDestroyView()
    }

    override fun onNotifyUserAboutNTPSynchronization() {
        // Do nothing. Message was shown in "showTimeSynchronizationError" method
    }

    override fun onNotifyUserAboutLimitations() {
        // Do nothing. Message was shown in "showProtocolCreationLimitations" method
    }

    override fun onNoScreenshotsWarningContinueButtonClick() {
        // Do nothing
    }

    /**
     * Leaving from the no-screenshots warning takes the same route as confirming that the draft
     * should be removed.
     */
    override fun onNoScreenshotsWarningExitButtonClick() {
        presenter.onRemoveDraftButtonClicked()
    }

    override fun onRemoveDraftButtonClick() {
        presenter.onRemoveDraftButtonClicked()
    }

    override fun startContentLoading() {
        showLoading()
        hideContent()
    }

    override fun endContentLoading() {
        hideLoading()
        showContent()
    }

    override fun showContentLoadingError(error: String?) {
        hideContent()
        // The message stays until the user taps its action, which asks the presenter to load the
        // limitations again.
        showIndefiniteDurationNetworkError(
            message = error,
            buttonAction = { presenter.onRepeatLimitationsLoadingButtonClicked() }
        )
    }

    override fun showErrorMessage(error: String?) {
        showLongDurationMessage(message = error)
    }

    override fun checkVideoFile(screenData: DraftVideoPreviewScreenData) {
        checkVideoDuration(screenData)
    }

    override fun showVideoPreview(screenData: DraftVideoPreviewScreenData) {
        // Nothing happens unless the draft video, its local video and its path are all present.
        screenData.draftVideo
            ?.localVideo
            ?.let { localVideo ->
                localVideo.path?.let { videoPath ->
                    preparePlayer(mediaSource = createMediaSource(videoPath = videoPath))
                    setupPlayerView(localVideo = localVideo)
                    setupTakeScreenshotButton(screenData = screenData)
                    setupPriceView(screenData = screenData)
                    showVideoTimeLine(screenData = screenData)
                    // Restores the position kept by the presenter, seeking the player and updating
                    // the time label together.
                    showPlayerCurrentPosition(screenData.positionInMilliseconds)
                }
            }
    }

    override fun showProtocolCreationLimitations(limitations: ProtocolCreationLimitations) {
        ProtocolCreationLimitationsMessageDialogFragment.show(
            childFragmentManager,
            limitations
        )
    }

    override fun showTimeSynchronizationError(errorMessage: String) {
        NTPSynchronizationWarningMessageDialogFragment.show(
            errorMessage,
            childFragmentManager
        )
    }

    override fun showNoScreenshotsWarningMessage() {
        NoScreenshotsWarningMessageDialogFragment.show(childFragmentManager)
    }

    override fun showRemoveDraftWarningMessage() {
        RemoveDraftMessageDialogFragment.show(childFragmentManager)
    }

    override fun deleteDraftImageFiles(draftImages: List<DraftImage>) {
        ProtocolFilesCleaner.deleteDraftImageFiles(draftImages)
    }

    override fun closeScreenAndDeleteProtocolDraftFiles(protocolDraft: ProtocolDraft?) {
        closeScreen()
        ProtocolFilesCleaner.deleteProtocolDraftFiles(protocolDraft)
    }

    override fun takeScreenshot(
        localVideo: LocalVideo,
        protocolDraftId: Long,
        timeInMilliseconds: Long
    ) {
        val bitmapRetriever = BitmapRetriever(3)

        // The frame is read and saved in the view lifecycle scope on the IO dispatcher, so this
        // work is cancelled if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val bitmap = getFrameAtTime(
                bitmapRetriever = bitmapRetriever,
                path = localVideo.path!!,
                timeInMilliseconds = timeInMilliseconds
            )

            // Runs only after the frame read finishes; trySaveScreenshot switches to the main
            // thread before it touches the presenter.
            trySaveScreenshot(
                bitmap = bitmap,
                localVideo = localVideo,
                protocolDraftId = protocolDraftId,
                timeInMilliseconds = timeInMilliseconds
            )
        }
    }

    override fun startSessionExpirationTimer() {
        subscribeToCreationTimeExpirationEvent()
    }

    override fun stopSessionExpirationTimer() {
        unsubscribeFromCreationTimeExpirationEvent()
    }

    override fun closeScreen() {
        finishActivity()
    }

    private fun showLoading() {
        binding?.loadingView?.viewLoading?.visibility = VISIBLE
    }

    private fun hideLoading() {
        binding?.loadingView?.viewLoading?.visibility = GONE
    }

    private fun showContent() {
        binding?.playerView?.visibility = VISIBLE
        binding?.seekView?.visibility = VISIBLE
        binding?.seekTimeView?.visibility = VISIBLE
        binding?.takeScreenshotButton?.visibility = VISIBLE
        toolbarBinding?.root?.visibility = VISIBLE
    }

    private fun hideContent() {
        binding?.playerView?.visibility = GONE
        binding?.seekView?.visibility = GONE
        binding?.seekTimeView?.visibility = GONE
        binding?.takeScreenshotButton?.visibility = GONE
        toolbarBinding?.root?.visibility = GONE
    }

    /**
     * Both checkVideoFile and showVideoPreview call this, but only the first call after creation
     * or release builds and prepares a player.
     */
    private fun preparePlayer(mediaSource: MediaSource) {
        if (player != null) {
            return
        }

        player = ExoPlayer.Builder(requireContext()).build()
        player?.apply {
            addMediaSource(mediaSource)
            prepare()
        }
    }

    private fun setupPlayerView(localVideo: LocalVideo) {
        binding?.playerView
            ?.let { playerView ->
                // set video format (for change video Height)
                (playerView.layoutParams as ConstraintLayout.LayoutParams)
                    .apply { dimensionRatio = "H,${localVideo.height}:${localVideo.width}" }
                    .let { playerView.layoutParams = it }
            }
        // Attaches the shared player so that the view renders the instance prepared by
        // preparePlayer.
        binding?.playerView?.player = player
    }

    private fun showPlayerCurrentPosition(positionInMilliseconds: Long) {
        seekPlayer(positionInMilliseconds = positionInMilliseconds)
        showSeekTime(milliseconds = positionInMilliseconds)
    }

    private fun seekPlayer(positionInMilliseconds: Long) {
        player?.seekTo(positionInMilliseconds)
    }

    private fun showSeekTime(milliseconds: Long) {
        binding?.seekTimeText?.text = TimeFormatter.formatMillisecondsToMinutesSeconds(milliseconds)
    }

    private fun showVideoTimeLine(screenData: DraftVideoPreviewScreenData) {
        // List equality compares elements, so an unchanged range list skips generating items and
        // running a diff.
        if (ranges == screenData.ranges) {
            return
        }

        ranges = screenData.ranges

        // Items are generated from the local video and the ranges and applied through a diff; with
        // no local video the adapter stays as it is, although ranges has already been updated.
        screenData.draftVideo?.localVideo
            ?.let { localVideo -> VideoTimelineGenerator().generateListItems(localVideo = localVideo, ranges = ranges) }
            ?.let { items -> adapter?.updateSegmentsWithDiffUtils(newItems = items) }
    }

    private fun setupTakeScreenshotButton(screenData: DraftVideoPreviewScreenData) {
        // Disabled while a screenshot is being taken, so a tap cannot start a second capture
        // meanwhile.
        binding?.takeScreenshotButton?.isEnabled = !screenData.screenshotTakingInProgress
    }

    private fun setupPriceView(screenData: DraftVideoPreviewScreenData) {
        // A missing price is shown as 0; while a screenshot is in progress, a loading indicator
        // replaces the price text.
        val price = screenData.price?.value ?: 0
        val screenshotTakingInProgress = screenData.screenshotTakingInProgress

        toolbarBinding?.priceText?.text = PriceFormatter.formatRubles(price)
        toolbarBinding?.priceText?.visibility = if (screenshotTakingInProgress) GONE else VISIBLE

        toolbarBinding?.priceLoadingView?.viewLoading?.visibility = if (screenshotTakingInProgress) VISIBLE else GONE
    }

    private fun resumePlayer() {
        binding?.playerView?.onResume()
    }

    private fun releasePlayer() {
        // The view is detached before the player is released so it never holds a released player,
        // and nulling the field lets preparePlayer build a new one later.
        binding?.playerView?.onPause()
        binding?.playerView?.player = null
        player?.release()
        player = null
    }

    private fun checkVideoDuration(screenData: DraftVideoPreviewScreenData) {
        // A missing draft video, local video or path all become an empty string, which is reported
        // as a missing video.
        val videoPath = screenData.draftVideo?.localVideo?.path.orEmpty()

        if (videoPath.isEmpty()) {
            presenter.onVideoNotFound()
            return
        }

        preparePlayer(mediaSource = createMediaSource(videoPath = videoPath))
        // The listener waits for the first READY state, reads the duration and removes itself, so
        // the presenter hears once per check.
        player?.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                when (playbackState) {
                    Player.STATE_READY -> {
                        val videoDuration = player?.duration ?: 0
                        player?.removeListener(this)
                        // ExoPlayer reports an unknown duration as a negative constant, so an
                        // unknown or zero duration is treated as a missing video.
                        if (videoDuration <= 0) {
                            presenter.onVideoNotFound()
                        } else {
                            presenter.onVideoReady(durationInMilliseconds = videoDuration)
                        }
                    }
                    Player.STATE_BUFFERING, Player.STATE_ENDED, Player.STATE_IDLE -> {
                        // Do nothing
                    }
                }
            }

            // Any playback error, such as an unreadable file, ends the check the same way as a
            // missing path.
            override fun onPlayerError(error: PlaybackException) {
                player?.removeListener(this)
                presenter.onVideoNotFound()
            }
        })
    }

    private fun setVideoPreviewResult() {
        val intent = Intent().putExtra("PROTOCOL_DRAFT_ID", getProtocolDraftIdFromArgs())
        setActivityResultOk(data = intent)
    }

    private fun initOnBackPressedDispatcher() {
        // Enabled from the start and tied to the view lifecycle, so back presses reach the
        // presenter only while the view exists.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                presenter.onCloseButtonClicked()
            }
        }

        requireActivity()
            .onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    private fun initToolbar() {
        // With no app bar provider or no custom view, the method returns here and every later
        // toolbar update does nothing.
        val toolbarCustomView = getAppBarProvider()?.setCustomToolbarView(R.layout.toolbar_video_preview)
            ?: return

        toolbarBinding = ToolbarVideoPreviewBinding.bind(toolbarCustomView)
    }

    private fun initTimeline() {
        // Padding both sides by half the screen width lets the first and last items scroll to the
        // centre line, where the scroll listener reads the position.
        val timelineHorizontalPaddingInPixels = defineHalfScreenWidthInPixels()

        adapter = VideoTimeLineAdapter(layoutInflater = layoutInflater)
        binding?.timeline?.let { timeline ->
            timeline.layoutManager = LinearLayoutManager(requireContext(), HORIZONTAL, false)
            timeline.adapter = adapter
            timeline.setPadding(
                timelineHorizontalPaddingInPixels,
                timeline.paddingTop,
                timelineHorizontalPaddingInPixels,
                timeline.paddingBottom
            )
        }
    }

    private fun initListeners() {
        binding?.takeScreenshotButton?.setOnClickListener { presenter.onTakeScreenshotButtonClicked() }
        binding?.timeline?.addOnScrollListener(createTimelineScrollListener())
        toolbarBinding?.doneButton?.setOnClickListener { presenter.onDoneButtonClicked() }
    }

    private fun createTimelineScrollListener(): RecyclerView.OnScrollListener {
        return object : RecyclerView.OnScrollListener() {

            /**
             * Computed once per listener and used as the x coordinate of the centre probe.
             */
            val halfScreenWidthInPixels: Int = defineHalfScreenWidthInPixels()

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Finds the item under the centre line and how far the centre reaches into it: a
                // centre at 540, an item left edge at 340 and a width of 400 give 0.5. With no
                // item there, the position falls back to the start of the first range.
                val (currentRangeIndex, currentPositionInRange) = recyclerView.findChildViewUnder(
                    halfScreenWidthInPixels.toFloat(),
                    recyclerView.pivotY
                )
                    ?.let { view ->
                        val rangeIndex = recyclerView.getChildAdapterPosition(view)
                        val positionInRange = (halfScreenWidthInPixels - view.left).toFloat() / view.width

                        return@let Pair(rangeIndex, positionInRange)
                    }
                    ?: Pair(0, 0F)

                // The adapter position can fall outside the known ranges while the list and the
                // ranges are out of step. That scroll event is ignored rather than indexing past
                // the list.
                if (currentRangeIndex < 0 || currentRangeIndex > ranges.lastIndex) {
                    return
                }

                val timeRange = ranges[currentRangeIndex]
                // Scales the range's duration from its start, so 0.5 of a 4000 ms range that
                // starts at 10000 gives 12000.
                var newPosition =
                    (currentPositionInRange * timeRange.durationInMilliseconds + timeRange.startInMilliseconds).roundToLong()

                // Clamped to the player's duration; with no player the limit is 0, and a negative
                // unknown duration makes newPosition negative, so the check below drops the event.
                val videoDuration = player?.duration ?: 0
                if (newPosition > videoDuration) {
                    newPosition = videoDuration
                }

                if (newPosition < 0) {
                    return
                }

                // The presenter stores the new position first, then the player seeks and the label
                // shows it.
                presenter.onVideoPositionChanged(newPosition)
                showPlayerCurrentPosition(newPosition)
            }
        }
    }

    private fun createMediaSource(videoPath: String): MediaSource {
        // The path is parsed as a URI and read progressively through DefaultDataSource, which
        // handles file paths as well as content URIs.
        return ProgressiveMediaSource.Factory(DefaultDataSource.Factory(requireContext()))
            .createMediaSource(MediaItem.fromUri(Uri.parse(videoPath)))
    }

    private fun defineHalfScreenWidthInPixels(): Int {
        return ResourcesUtils.getScreenWidthInPixels() / 2
    }

    private fun subscribeToCreationTimeExpirationEvent() {
        // When the creation time expires, the screen is closed; the presenter pairs this call with
        // the unsubscribe through its start and stop timer callbacks.
        ProtocolCreationLimitationsUtils.subscribeToTimeExpirationEvent {
            closeScreen()
        }
    }

    private fun unsubscribeFromCreationTimeExpirationEvent() {
        ProtocolCreationLimitationsUtils.unsubscribeFromTimeExpirationEvent()
    }

    private suspend fun getFrameAtTime(
        bitmapRetriever: BitmapRetriever,
        path: String,
        timeInMilliseconds: Long
    ): Bitmap? {
        return bitmapRetriever.getFrameAtTime(
            context = requireContext(),
            path = path,
            timeInMilliseconds = timeInMilliseconds
        )
    }

    private suspend fun trySaveScreenshot(
        bitmap: Bitmap?,
        localVideo: LocalVideo,
        protocolDraftId: Long,
        timeInMilliseconds: Long
    ) {
        val screenshot = saveScreenshot(
            bitmap = bitmap,
            localVideo = localVideo,
            protocolDraftId = protocolDraftId,
            timeInMilliseconds = timeInMilliseconds
        )

        // The presenter and the error message are touched only on the main thread, and a null
        // result is handled as a failed save.
        withContext(Dispatchers.Main) {
            if (screenshot == null) {
                presenter.onScreenshotSavingFailed()
                showErrorMessage(getString(R.string.error_saving_screenshot))
            } else {
                presenter.onScreenshotSaved(localImage = screenshot)
            }
        }
    }

    /**
     * Turns ScreenshotSaver's callbacks into one suspended result: success gives the saved
     * LocalImage and failure gives null.
     */
    private suspend fun saveScreenshot(
        bitmap: Bitmap?,
        localVideo: LocalVideo,
        protocolDraftId: Long,
        timeInMilliseconds: Long
    ): LocalImage? = suspendCancellableCoroutine { continuation ->
        ScreenshotSaver(
            requireContext(),
            protocolDraftId,
            object : ScreenshotSaver.ScreenshotSaverEventListener {
                override fun onImageSavingSucceeded(localImage: LocalImage) {
                    continuation.resumeIfActive(localImage)
                }

                override fun onImageSavingFailed() {
                    continuation.resumeIfActive(null)
                }
            }).saveImage(
            bitmap,
            localVideo,
            timeInMilliseconds.toInt()
        )
    }
}
