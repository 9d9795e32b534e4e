/*
 * Immutable preview state for a draft video: its duration, time ranges, playback position,
 * optional price and a flag for a screenshot in progress.
 */
package legal.screenshot.app.ui.entities.screen_data

import legal.screenshot.app.data.entities.Price
import legal.screenshot.app.data.entities.TimeRange
import legal.screenshot.app.data.entities.draft.DraftVideo

/**
 * All parameters have defaults, so a no-argument call gives an empty starting state.
 */
data class DraftVideoPreviewScreenData(
    val draftVideo: DraftVideo? = null,
    val durationInMilliseconds: Long = 0L,
    val ranges: List<TimeRange> = emptyList(),
    val positionInMilliseconds: Long = 0L,
    val price: Price? = null,
    val screenshotTakingInProgress: Boolean = false
)
