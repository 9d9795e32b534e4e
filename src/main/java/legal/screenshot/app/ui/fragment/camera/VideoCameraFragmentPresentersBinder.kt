/*
 * Moxy presenter binder for VideoCameraFragment. It declares one presenter field, named presenter
 * and typed VideoCameraPresenter, and lets Moxy create that presenter through the fragment's
 * providePresenter. It then writes the result back into the fragment's presenter property. The
 * field name and class must match the fragment's declaration.
 */
package legal.screenshot.app.ui.fragment.camera

import legal.screenshot.app.mvp.presenter.VideoCameraPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `VideoCameraFragment$$PresentersBinder`: moxy.PresenterBinder<VideoCameraFragment>() {

    public override fun getPresenterFields(): kotlin.collections.List<PresenterField<in VideoCameraFragment>> = kotlin.collections.arrayListOf(
         PresenterBinder()
    )

    inner class PresenterBinder: PresenterField<legal.screenshot.app.ui.fragment.camera.VideoCameraFragment>(
            "presenter",
            null,
            VideoCameraPresenter::class.java
    ) {

        override fun bind(target: legal.screenshot.app.ui.fragment.camera.VideoCameraFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the presenter comes from providePresenter, which builds a
            // VideoCameraPresenter.
            target.presenter = presenter as VideoCameraPresenter
        }

        // Delegating here means the presenter is built from the fragment's arguments.
        override fun providePresenter(delegateTarget: legal.screenshot.app.ui.fragment.camera.VideoCameraFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }

    }

}
