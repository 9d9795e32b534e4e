/*
 * Drives a video-draft preview screen. After the time sync succeeds, it loads the draft and fills
 * in app info if the draft has none. It then either loads the price directly, or first removes
 * earlier images and loads creation limitations before loading the price. When the price step
 * ends, it checks the video path and asks the view to check the file; the view answers through
 * onVideoReady or onVideoNotFound. Screenshot capture goes through another time sync and an
 * availability check, and a progress flag in screenData makes repeated taps do nothing. A missing
 * draft, video or file removes the draft and closes the screen.
 */
package legal.screenshot.app.mvp.presenter

import java.util.concurrent.TimeUnit

import legal.screenshot.app.data.entities.LocalImage
import legal.screenshot.app.data.entities.LocalVideo
import legal.screenshot.app.data.entities.Price
import legal.screenshot.app.data.entities.ProtocolAppInfo
import legal.screenshot.app.data.entities.ProtocolCreationLimitations
import legal.screenshot.app.data.entities.TimeRange
import legal.screenshot.app.data.entities.draft.DraftImage
import legal.screenshot.app.data.entities.draft.ProtocolDraft
import legal.screenshot.app.mvp.model.app_info.AppInfoModel
import legal.screenshot.app.mvp.model.base.SimpleCallback
import legal.screenshot.app.mvp.model.creating_limitations.CreationLimitationsModel
import legal.screenshot.app.mvp.model.draft.ProtocolDraftModel
import legal.screenshot.app.mvp.model.price.PriceModel
import legal.screenshot.app.mvp.model.time_synchronization.TimeSynchronizationModel
import legal.screenshot.app.mvp.presenter.base.BasePresenter
import legal.screenshot.app.mvp.view.DraftVideoPreviewView
import legal.screenshot.app.ui.entities.screen_data.DraftVideoPreviewScreenData

/**
 * needShowLimitations selects the load path: when false, limitations are never fetched and the
 * session timer starts without them; when true, the timer waits until limitations have loaded.
 */
class DraftVideoPreviewPresenter(
    private val protocolDraftId: Long,
    private val needShowLimitations: Boolean,
    private val timeSynchronizationModel: TimeSynchronizationModel,
    private val protocolDraftModel: ProtocolDraftModel,
    private val creationLimitationsModel: CreationLimitationsModel,
    private val appInfoModel: AppInfoModel,
    private val priceModel: PriceModel,
) : BasePresenter<DraftVideoPreviewView>() {

    /**
     * Stays null until a draft with a video loads, so the click handlers that check it do nothing
     * before then.
     */
    var protocolDraft: ProtocolDraft? = null
    /**
     * Assigned from onLimitationsLoadingSuccess, which runs only after a successful limitations
     * fetch; startSessionExpirationTimer reads it when needShowLimitations is true.
     */
    private var limitations: ProtocolCreationLimitations? = null
    /**
     * Every change replaces this value through copy, and each view call passes the current value.
     */
    private var screenData = DraftVideoPreviewScreenData()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Loading waits for a successful time sync; if the sync fails, the view only shows the
        // sync error and the draft is never requested.
        synchronizeTime {
            loadProtocolDraft()
        }
    }

    override fun attachView(view: DraftVideoPreviewView) {
        super.attachView(view)
        // Runs on every attach, not just the first, so a re-attached view restarts its timer once
        // limitations are known or not needed.
        synchronizeTime {
            startSessionExpirationTimer()
        }
        // The preview is shown again only if onVideoReady has already recorded a duration.
        showVideoPreviewSafely()
    }

    fun onDestroyView() {
        viewState.stopSessionExpirationTimer()
    }

    fun onRepeatLimitationsLoadingButtonClicked() {
        // A retry does nothing when no draft has loaded; the loading indicator is ended later by
        // onVideoReady or by the error handler.
        protocolDraft?.also {
            viewState.startContentLoading()
            loadLimitations(it)
        }
    }

    fun onVideoNotFound() {
        removeProtocolDraft()
    }

    fun onVideoReady(durationInMilliseconds: Long) {
        splitDurationToTimeRanges(durationInMilliseconds)
        viewState.endContentLoading()
        viewState.showVideoPreview(screenData)
    }

    fun onScreenshotSaved(localImage: LocalImage) {
        // The image is added to the in-memory draft first, and the progress flag clears only after
        // the price call ends, whether it succeeds or fails.
        updateProtocolDraftWithTemporaryImage(localImage)
        loadPrice(::onScreenshotTakingEnded)
    }

    fun onScreenshotSavingFailed() {
        onScreenshotTakingEnded()
    }

    fun onVideoPositionChanged(positionInMilliseconds: Long) {
        // The position is only stored, not sent to the view; takeScreenShot reads it as the
        // capture point.
        screenData = screenData.copy(positionInMilliseconds = positionInMilliseconds)
    }

    fun onDoneButtonClicked() {
        // Counts the images held in memory, including ones added after capture; a null draft or a
        // null list also counts as empty.
        if (protocolDraft?.images.isNullOrEmpty()) {
            viewState.showNoScreenshotsWarningMessage()
        } else {
            viewState.closeScreen()
        }
    }

    fun onCloseButtonClicked() {
        viewState.showRemoveDraftWarningMessage()
    }

    fun onRemoveDraftButtonClicked() {
        removeProtocolDraft()
    }

    fun onTakeScreenshotButtonClicked() {
        // The progress flag blocks double taps, and capture stays disabled until
        // setAppInfoToProtocolDraft has stored app info on the draft.
        if (!screenData.screenshotTakingInProgress && protocolDraft?.appInfo != null) {
            synchronizeTime {
                checkScreenshotTakingAvailability()
            }
        }
    }

    private fun loadProtocolDraft() {
        viewState.startContentLoading()
        protocolDraftModel.getProtocolDraft(protocolDraftId, object : ProtocolDraftModel.ProtocolDraftGettingCallback {
            override fun onSuccess(draft: ProtocolDraft?) = onProtocolDraftLoadingSuccess(draft)

            override fun onError(error: String) = onProtocolDraftLoadingError(error)
        })
    }

    private fun onProtocolDraftLoadingSuccess(draft: ProtocolDraft?) {
        // A missing draft or video ends the screen through removeProtocolDraft rather than with an
        // error message.
        if (draft == null || draft.video == null) {
            removeProtocolDraft()
            return
        }

        protocolDraft = draft
        // This call is not awaited; its result reaches protocolDraft later and enables screenshot
        // taking.
        setAppInfoToProtocolDraft(draft)

        if (needShowLimitations.not()) {
            loadPrice {
                checkProtocolDraftVideo(draft)
            }
        } else {
            // When limitations are shown, earlier images are discarded first, so the session
            // starts with no screenshots.
            removeProtocolDraftImages(draft) {
                loadLimitations(draft)
            }
        }
    }

    private fun removeProtocolDraftImages(draft: ProtocolDraft, onRemoved: () -> Unit) {
        val localDraftImages = draft.images
        // With no images there is nothing to delete, so the continuation runs at once.
        if (localDraftImages.isNullOrEmpty()) return onRemoved()

        // The view deletes the files before the database removal, whatever that removal's result.
        viewState.deleteDraftImageFiles(localDraftImages)

        protocolDraftModel.removeDraftImages(localDraftImages, object : SimpleCallback {
            // Both outcomes clear the list and continue, so a failed removal never blocks loading
            // limitations.
            override fun onSuccess() {
                localDraftImages.clear()
                protocolDraft?.images?.clear()
                onRemoved()
            }

            override fun onError(error: String) {
                localDraftImages.clear()
                protocolDraft?.images?.clear()
                onRemoved()
            }
        })
    }

    private fun onProtocolDraftLoadingError(error: String) {
        viewState.endContentLoading()
        viewState.showErrorMessage(error)
    }

    private fun loadLimitations(protocolDraft: ProtocolDraft) {
        // Limitations are requested for the draft's content type.
        creationLimitationsModel.getProtocolCreatingLimitations(protocolDraft.contentType, object : CreationLimitationsModel.CreatingLimitationsGettingCallback {
            override fun onSuccess(limitations: ProtocolCreationLimitations) {
                // The video check is issued before the limitations are applied, so the view starts
                // checking the file while the timers and the limitations display are set up.
                loadPrice {
                    checkProtocolDraftVideo(protocolDraft)
                    onLimitationsLoadingSuccess(limitations)
                }
            }

            override fun onError(error: String) = onLimitationsLoadingError(error)
        })
    }

    private fun onLimitationsLoadingSuccess(limitations: ProtocolCreationLimitations? = null) {
        this.limitations = limitations
        // Null limitations leave both timers unstarted.
        if (limitations != null) {
            onProtocolCreationStarted()
            // limitations was assigned above, so startSessionExpirationTimer sees a non-null value
            // and starts the view timer.
            startSessionExpirationTimer()
            viewState.showProtocolCreationLimitations(limitations)
        }
    }

    private fun onLimitationsLoadingError(error: String) {
        viewState.endContentLoading()
        viewState.showContentLoadingError(error)
    }

    private fun checkProtocolDraftVideo(protocolDraft: ProtocolDraft) {
        val draftVideo = protocolDraft.video
        // A null video, a null local video, a null path or an empty path all remove the draft.
        if (draftVideo?.localVideo?.path.isNullOrEmpty()) {
            removeProtocolDraft()
            return
        }
        screenData = screenData.copy(draftVideo = draftVideo)
        viewState.checkVideoFile(screenData)
    }

    private fun removeProtocolDraft() {
        protocolDraftModel.removeProtocolDraft(protocolDraftId, object : SimpleCallback {
            // The screen closes and the files are deleted whether the database removal succeeds or
            // fails; protocolDraft is still null here if the draft never loaded.
            override fun onSuccess() = viewState.closeScreenAndDeleteProtocolDraftFiles(protocolDraft)

            override fun onError(error: String) = viewState.closeScreenAndDeleteProtocolDraftFiles(protocolDraft)
        })
    }

    private fun setAppInfoToProtocolDraft(draft: ProtocolDraft) {
        // Existing app info is kept; otherwise info for the internal video camera is fetched and
        // saved to the draft.
        if (draft.appInfo != null) return

        appInfoModel.getAppInfoForInternalVideoCamera(object : AppInfoModel.AppInfoGettingCallback {
            override fun onSuccess(protocolAppInfo: ProtocolAppInfo) {
                protocolDraftModel.setAppInfoToProtocolDraft(draft.id, protocolAppInfo, object : SimpleCallback {
                    override fun onSuccess() {
                        // The in-memory draft changes only after the save succeeds; failures are
                        // silent and leave screenshot taking disabled.
                        protocolDraft?.appInfo = protocolAppInfo
                    }

                    override fun onError(error: String) = Unit
                })
            }

            override fun onError(error: String) = Unit
        })
    }

    private fun checkScreenshotTakingAvailability() {
        // Does nothing without a local video in screenData, which only checkProtocolDraftVideo
        // sets.
        screenData.draftVideo?.localVideo?.let(::takeScreenShot)
    }

    private fun loadPrice(onLoadingEnded: () -> Unit = {}) {
        priceModel.getPrice(protocolDraftId, object : PriceModel.PriceGettingCallback {
            override fun onSuccess(price: Price) {
                screenData = screenData.copy(price = price)
                onLoadingEnded()
            }

            override fun onError(error: String) {
                // The continuation still runs before the error is shown, so the load chain goes on
                // with the previous price.
                onLoadingEnded()
                viewState.showErrorMessage(error)
            }
        })
    }

    private fun showVideoPreviewSafely() {
        // Zero means onVideoReady has not run yet, so there is no preview to restore.
        if (screenData.durationInMilliseconds > 0) {
            viewState.showVideoPreview(screenData)
        }
    }

    private fun onScreenshotTakingStarted() {
        screenData = screenData.copy(screenshotTakingInProgress = true)
        viewState.showVideoPreview(screenData)
    }

    private fun onScreenshotTakingEnded() {
        screenData = screenData.copy(screenshotTakingInProgress = false)
        viewState.showVideoPreview(screenData)
    }

    private fun takeScreenShot(localVideo: LocalVideo) {
        // The position is read before the asynchronous check, so a later seek does not move the
        // capture point.
        val position = screenData.positionInMilliseconds
        onScreenshotTakingStarted()
        protocolDraftModel.checkImageCreationAvailability(protocolDraftId) { isAvailable ->
            if (isAvailable) {
                viewState.takeScreenshot(localVideo, protocolDraftId, position)
            } else {
                // When capture is unavailable, the flag is reset and the screen closes.
                onScreenshotTakingEnded()
                viewState.closeScreen()
            }
        }
    }

    private fun synchronizeTime(onSynchronized: () -> Unit) {
        timeSynchronizationModel.synchronizeTime(object : SimpleCallback {
            override fun onSuccess() = onSynchronized()

            // A sync failure shows an error and drops the continuation; there is no retry here.
            override fun onError(error: String) = viewState.showTimeSynchronizationError(error)
        })
    }

    private fun onProtocolCreationStarted() {
        creationLimitationsModel.startTimerForCreationLimitation()
    }

    private fun startSessionExpirationTimer() {
        // With needShowLimitations true and no limitations loaded yet, nothing starts here;
        // onLimitationsLoadingSuccess starts the timer later.
        if (limitations != null) {
            viewState.startSessionExpirationTimer()
        } else if (needShowLimitations.not()) {
            viewState.startSessionExpirationTimer()
        }
    }

    /**
     * Builds one range per 4 seconds starting at 0, each starting before the end of the video.
     * Example: 10500 ms gives ranges 0-4, 4-8, 8-12, with only the last flagged as final;
     * 8000 ms gives 0-4 and 4-8 (flagged).
     */
    private fun splitDurationToTimeRanges(durationInMilliseconds: Long) {
        val timeRanges = mutableListOf<TimeRange>()
        val durationInSeconds = TimeUnit.MILLISECONDS.toSeconds(durationInMilliseconds)
        // 4-second ranges; the flag marks the range that reaches the end of the video
        for (i in 0..durationInSeconds step 4) {
            // The i > 0 check keeps the 0-4 range even for a duration under one second; later
            // starts at or past the end are skipped.
            if (i > 0 && TimeUnit.SECONDS.toMillis(i) >= durationInMilliseconds) break
            timeRanges.add(TimeRange(i, i + 4, TimeUnit.SECONDS.toMillis(i + 4) >= durationInMilliseconds))
        }
        screenData = screenData.copy(
            durationInMilliseconds = durationInMilliseconds,
            ranges = timeRanges.toList(),
        )
    }

    private fun updateProtocolDraftWithTemporaryImage(localImage: LocalImage) {
        // The image gets id 0 and goes only into the in-memory list; if the draft or its list is
        // null, it is not stored.
        val draftImage = DraftImage(0L, localImage, false)

        protocolDraft?.images?.add(draftImage)
    }
}
