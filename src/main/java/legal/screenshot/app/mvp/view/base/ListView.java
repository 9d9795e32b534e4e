package legal.screenshot.app.mvp.view.base;

/**
 * Вью рецикл листа.
 */
public interface ListView
        extends BaseView{
}
