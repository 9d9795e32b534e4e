/*
 * Shows an attention dialog about video limits, whose text includes the maximum duration formatted
 * as minutes and seconds. The companion show method packs the limits into the arguments bundle,
 * and getDescriptionText reads the duration back when the text is built. Only the negative button
 * is forwarded, to a parent fragment listener held between onAttach and onDetach.
 */
package legal.screenshot.app.ui.fragment.dialogs

import android.content.Context

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager

import legal.screenshot.app.R
import legal.screenshot.app.data.entities.VideoLimitations
import legal.screenshot.app.utils.formatters.TimeFormatter

class VideoLimitationsMessageDialogFragment : NotificationMessageDialogFragment() {

    interface VideoLimitationsMessageEventListener {
        fun onNotifyUserAboutVideoLimitations()
    }

    private var eventListener: VideoLimitationsMessageEventListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This cast throws if the parent fragment exists but does not implement the interface. A
        // missing parent leaves the listener null.
        eventListener = parentFragment as VideoLimitationsMessageEventListener?
    }

    override fun onDetach() {
        super.onDetach()
        eventListener = null
    }

    override fun getTitleText(): String {
        return getString(R.string.title_attention)
    }

    override fun getDescriptionText(): String {
        // If the arguments are missing or lack the key, the duration falls back to 0 seconds and
        // is still formatted.
        val duration = arguments?.getLong(DURATION) ?: 0L

        return getString(
            R.string.description_video_limitations_with_params,
            TimeFormatter.formatSecondsToMinutesSeconds(duration)
        )
    }

    /**
     * The positive button is not overridden here, so only the negative click reaches the parent.
     */
    override fun onNegativeButtonClick() {
        eventListener?.onNotifyUserAboutVideoLimitations()
    }

    companion object {

        private const val FILE_SIZE = "FILE_SIZE"
        private const val DURATION = "DURATION"

        @JvmStatic
        fun show(fragmentManager: FragmentManager, limitations: VideoLimitations) {
            val dialogFragment = VideoLimitationsMessageDialogFragment().apply {
                // A null size limit is stored as 0.
                val fileSizeInMegabytes = limitations.maxSizeInMegabytes ?: 0

                // The `?: 0L` keeps the duration a Long in the bundle, which matches the getLong
                // read in getDescriptionText.
                arguments = bundleOf(
                    FILE_SIZE to fileSizeInMegabytes,
                    DURATION to (limitations.maxTimeInSeconds ?: 0L)
                )
            }

            show(dialogFragment, fragmentManager)
        }
    }

}
