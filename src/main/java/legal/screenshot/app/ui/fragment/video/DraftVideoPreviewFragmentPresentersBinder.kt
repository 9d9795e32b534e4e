/*
 * Lets Moxy find and fill the fragment's presenter: one field entry, for the property named
 * presenter, builds the instance through the fragment's providePresenter and stores it there.
 */
package legal.screenshot.app.ui.fragment.video

import legal.screenshot.app.mvp.presenter.DraftVideoPreviewPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `DraftVideoPreviewFragment$$PresentersBinder`: moxy.PresenterBinder<DraftVideoPreviewFragment>() {

    public override fun getPresenterFields(): kotlin.collections.List<PresenterField<in DraftVideoPreviewFragment>> = kotlin.collections.arrayListOf(
         PresenterBinder()
    )

    inner class PresenterBinder: PresenterField<legal.screenshot.app.ui.fragment.video.DraftVideoPreviewFragment>(
            "presenter",
            null,
            DraftVideoPreviewPresenter::class.java
    ) {

        override fun bind(target: legal.screenshot.app.ui.fragment.video.DraftVideoPreviewFragment, presenter: MvpPresenter<*>) {
            // The cast throws if the supplied presenter is of any other type.
            target.presenter = presenter as DraftVideoPreviewPresenter
        }

        override fun providePresenter(delegateTarget: legal.screenshot.app.ui.fragment.video.DraftVideoPreviewFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }

    }

}
