package legal.screenshot.app.ui.fragment.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

import legal.screenshot.app.R
import legal.screenshot.app.mvp.view.base.BaseView
import legal.screenshot.app.ui.extension.keyboard.KeyboardExtension
import legal.screenshot.app.ui.views.messages.MessageActionListener
import legal.screenshot.app.ui.views.messages.MessageDisplayer

import moxy.MvpAppCompatFragment

/**
 * Базовый фрагмент.
 */
abstract class BaseFragment : MvpAppCompatFragment(), BaseView {

    /**
     * Exists only while the fragment has a view, so messages sent without a view are skipped.
     */
    private var messageDisplayer: MessageDisplayer? = null

    @LayoutRes
    protected abstract fun getLayoutResource(): Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutResource(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built for each new view, since onDestroyView drops the previous one.
        messageDisplayer = MessageDisplayer(view, layoutInflater)
    }

    override fun onDestroyView() {
        // The message is hidden before the view goes, so it never outlives the view it was shown
        // on.
        messageDisplayer?.hideMessage()
        messageDisplayer = null
        super.onDestroyView()
    }

    // --------------------------------------------------
    // BaseView
    // --------------------------------------------------

    /**
     * A plain fragment has no loading view; screens with one override this pair.
     */
    override fun startContentLoading() {
    }

    override fun endContentLoading() {
    }

    override fun showContentLoadingError(message: String?) {
        // Loading errors and general errors are shown the same way.
        showLongDurationMessage(message = message)
    }

    override fun showErrorMessage(message: String?) {
        showLongDurationMessage(message = message)
    }

    // --------------------------------------------------
    // Messages
    // --------------------------------------------------

    /**
     * The message stays until the user taps the repeat button, which runs buttonAction.
     */
    protected fun showIndefiniteDurationNetworkError(message: String?, buttonAction: MessageActionListener) {
        messageDisplayer?.showIndefiniteDurationMessage(message, getString(R.string.button_repeat), buttonAction)
    }

    protected fun showLongDurationMessage(message: String?) {
        messageDisplayer?.showLongDurationMessage(message)
    }

    // --------------------------------------------------
    // Activity
    // --------------------------------------------------

    protected fun finishActivity() {
        // The activity is null once the fragment is detached, and the call then does nothing.
        activity?.finish()
    }

    /**
     * Finishes the host activity and every activity of the app below it in the task.
     */
    protected fun finishAllActivities() {
        activity?.finishAffinity()
    }

    protected fun setActivityResultOk(data: Intent?) {
        // This only sets the result. The caller receives it when the activity finishes.
        activity?.setResult(Activity.RESULT_OK, data)
    }

    /**
     * Works only when the host activity implements KeyboardExtension, as BaseActivity does.
     */
    protected fun hideKeyboard() {
        (activity as? KeyboardExtension)?.hideKeyboard()
    }
}
