/*
 * Moxy presenter binder for CameraFragment. It declares a single field named "presenter" of type
 * CameraPresenter; the instance is created by the fragment's providePresenter and assigned back to
 * the fragment by bind.
 */
package legal.screenshot.app.ui.fragment.camera;

import java.util.ArrayList;
import java.util.List;

import legal.screenshot.app.mvp.presenter.CameraPresenter;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class CameraFragment$$PresentersBinder extends moxy.PresenterBinder<CameraFragment> {

    @Override
    public List<PresenterField<? super CameraFragment>> getPresenterFields() {
        // The list has exactly one entry because the fragment declares one injected presenter.
        ArrayList list = new ArrayList(1);
        list.add(new PresenterBinder());
        return list;
    }

    public class PresenterBinder extends PresenterField<CameraFragment> {
        public PresenterBinder() {
            super("presenter", null, CameraPresenter.class);
        }

        @Override
        public void bind(CameraFragment target, MvpPresenter presenter) {
            // Writes straight into the fragment's package-private field, which works because this
            // binder is in the same package.
            target.presenter = (CameraPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CameraFragment target) {
            return target.providePresenter();
        }

    }
}
