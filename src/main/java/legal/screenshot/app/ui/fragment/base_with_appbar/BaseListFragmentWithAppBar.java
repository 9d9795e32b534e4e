package legal.screenshot.app.ui.fragment.base_with_appbar;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import legal.screenshot.app.R;
import legal.screenshot.app.databinding.FragmentListBinding;
import legal.screenshot.app.ui.extension.RecyclerListProvider;

/**
 * Base for list screens with an app bar: a vertical RecyclerView in content_view and a loading
 * view shown instead of it while content loads.
 */
public abstract class BaseListFragmentWithAppBar extends BaseFragmentWithAppBar implements RecyclerListProvider {

    private RecyclerView recyclerView;

    private View contentView;

    private View loadingView;

    // --------------------------------------------------
    // Lifecycle
    // --------------------------------------------------

    @Override
    protected int getLayoutResource() {
        // A subclass that returns another layout must keep list_view and content_view, which
        // onViewCreated binds.
        return R.layout.fragment_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are found before subclasses continue their onViewCreated and set the adapter.
        FragmentListBinding binding = FragmentListBinding.bind(view);
        recyclerView = binding.listView;
        contentView = binding.contentView;
        // This view is looked up by id, so it is null when the layout has no view_loading.
        loadingView = view.findViewById(R.id.view_loading);

        // Set here so subclasses need only attach an adapter. A subclass that wants its own layout
        // manager must set it after calling super.
        setDefaultLayoutManager();
    }

    // --------------------------------------------------
    // Loading
    // --------------------------------------------------

    // The BaseFragment versions would hide the RecyclerListProvider ones, so they are called
    // explicitly.
    @Override
    public void startContentLoading() {
        RecyclerListProvider.super.startContentLoading();
    }

    @Override
    public void endContentLoading() {
        RecyclerListProvider.super.endContentLoading();
    }

    // --------------------------------------------------
    // RecyclerListProvider
    // --------------------------------------------------

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public View getContentView() {
        return contentView;
    }

    @Override
    public View getLoadingView() {
        return loadingView;
    }
}
