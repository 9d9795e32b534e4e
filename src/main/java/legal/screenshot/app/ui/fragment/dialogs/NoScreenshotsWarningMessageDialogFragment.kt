/*
 * Shows an attention dialog saying there are no screenshots, with Continue and Exit buttons. Each
 * button click is forwarded to the parent fragment, which is expected to implement the nested
 * listener interface. The listener is picked up in onAttach and cleared in onDetach, so a click
 * arriving while detached is dropped. Callers open the dialog through the companion show method.
 */
package legal.screenshot.app.ui.fragment.dialogs

import android.content.Context

import androidx.fragment.app.FragmentManager

import legal.screenshot.app.R

class NoScreenshotsWarningMessageDialogFragment : NotificationMessageDialogFragment() {

    private var eventListener: NoScreenshotsWarningMessageEventListener? = null

    interface NoScreenshotsWarningMessageEventListener {
        fun onNoScreenshotsWarningContinueButtonClick()
        fun onNoScreenshotsWarningExitButtonClick()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A null parent gives a null listener. A parent that does not implement the interface
        // makes this cast throw ClassCastException at attach time.
        eventListener = parentFragment as NoScreenshotsWarningMessageEventListener?
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the reference keeps the dialog from calling into a parent it is no longer
        // attached to.
        eventListener = null
    }

    override fun getTitleText(): String {
        return getString(R.string.title_attention)
    }

    override fun getDescriptionText(): String {
        return getString(R.string.description_there_are_no_screenshots)
    }

    override fun getPositiveButtonText(): String {
        return getString(R.string.button_continue)
    }

    override fun getNegativeButtonText(): String {
        return getString(R.string.button_exit)
    }

    override fun onPositiveButtonClick() {
        eventListener?.onNoScreenshotsWarningContinueButtonClick()
    }

    override fun onNegativeButtonClick() {
        eventListener?.onNoScreenshotsWarningExitButtonClick()
    }

    companion object {
        @JvmStatic
        fun show(fragmentManager: FragmentManager) {
            val dialogFragment = NoScreenshotsWarningMessageDialogFragment()
            show(dialogFragment, fragmentManager)
        }
    }
}
