package legal.screenshot.app.ui.extension;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import legal.screenshot.app.mvp.view.base.ListView;

/**
 * Расширение для {@link ListView}, позволяющее удобно работать со списочным контентом
 */
public interface RecyclerListProvider extends ListView {

    /**
     * Loading and content views are switched as a pair so only one of them is visible.
     */
    @Override
    default void startContentLoading() {
        setContentLoadingVisibility(true);
        setContentVisibility(false);
    }

    @Override
    default void endContentLoading() {
        setContentLoadingVisibility(false);
        setContentVisibility(true);
    }

    /**
     * Устанавливает LayoutManager для списка "по-умолчанию", т.е. список будет отображаться
     * в виде вертикальной прокрутки сверху вниз.
     */
    default void setDefaultLayoutManager() {
        // Every helper returns quietly when its view is missing. This one sets a vertical,
        // non-reversed list.
        RecyclerView recyclerView = getRecyclerView();
        if (recyclerView == null)
            return;

        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false));
    }

    /**
     * Устанавливает {@link #getRecyclerView()} LayoutManager. Если view не была найдена, ничего не произойдет.
     */
    default void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        // getRecyclerView() is called twice, so it must return the same view both times.
        if (getRecyclerView() == null)
            return;

        getRecyclerView().setLayoutManager(layoutManager);
    }

    /**
     * Устанавливает {@link #getRecyclerView()} адаптер. Если view не была найдена, ничего не произойдет.
     */
    default void setAdapter(RecyclerView.Adapter adapter) {
        if (getRecyclerView() == null)
            return;

        getRecyclerView().setAdapter(adapter);
    }

    /**
     * Меняет видимость представления загрузки.
     *
     * @param isVisible если true, то покажет View загрузки, иначе скроет
     */
    default void setContentLoadingVisibility(boolean isVisible) {
        // Hiding uses GONE, so the hidden view also gives up its layout space.
        if (getLoadingView() == null)
            return;

        getLoadingView().setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Меняет видимость контента списка.
     *
     * @param isVisible если true, то покажет контент
     */
    default void setContentVisibility(boolean isVisible) {
        if (getContentView() == null)
            return;

        getContentView().setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Меняет видимость {@link #getRecyclerView()}. Если view не была найдена, ничего не произойдет.
     *
     * @param isVisible если true, то покажет само представление
     */
    default void setRecyclerVisibility(boolean isVisible) {
        if (getRecyclerView() == null)
            return;

        getRecyclerView().setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * @return {@link RecyclerView}
     */
    RecyclerView getRecyclerView();

    /**
     * @return {@link View} с контентом списка
     */
    View getContentView();

    /**
     * @return {@link View} с загрузкой контента списка
     */
    View getLoadingView();
}
