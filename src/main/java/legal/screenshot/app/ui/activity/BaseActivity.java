/*
 * Base for the app's activities: it sets up a layout with an app bar, a toolbar and a navigation
 * host, and exposes them to the app-bar and keyboard helpers it implements. onCreate runs in a
 * fixed order: keyboard observer on the window's decor view, content view, view lookups, toolbar
 * and app-bar provider, then NavController. Subclasses call a setNavigationGraph overload after
 * super.onCreate to choose what the host shows. They may override getLayoutId and
 * getNavControllerViewId to use another layout with matching ids. Keyboard listener calls are
 * delegated to the observer.
 */
package legal.screenshot.app.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NavigationRes;
import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.Navigation;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.sequenia.app_bar_provider.AppBarProviderImp;
import com.sequenia.app_bar_provider.AppBarViews;

import legal.screenshot.app.R;
import legal.screenshot.app.ui.extension.app_bar.AdditionalAppBarProvider;
import legal.screenshot.app.ui.extension.app_bar.AdditionalAppBarProviderImp;
import legal.screenshot.app.ui.extension.keyboard.KeyboardExtension;
import legal.screenshot.app.ui.extension.keyboard.KeyboardObserver;
import legal.screenshot.app.utils.keyboard.KeyboardListener;
import legal.screenshot.app.utils.keyboard.KeyboardUtils;

import moxy.MvpAppCompatActivity;

/**
 * Класс базовой Activity.
 */

public abstract class BaseActivity
        extends MvpAppCompatActivity
        implements AdditionalAppBarProvider,
                   AppBarViews,
                   KeyboardListener,
                   KeyboardExtension {

    private KeyboardObserver keyboardObserver;
    private AppBarLayout appBar;
    private ViewGroup collapsingContent;
    private Toolbar toolbar;
    private CollapsingToolbarLayout collapsingToolbarLayout;
    private AdditionalAppBarProviderImp appBarProviderImp;
    private NavController navController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The observer must exist before any listener is added, since addKeyboardListener,
        // removeKeyboardListener and isKeyboardShown dereference it without a check.
        initKeyboardObserver();

        setContentView(getLayoutId());
        // View lookups must follow setContentView, because findViewById on the decor view finds
        // only views that are already inflated; a missing id leaves the matching field null.
        initViews();
        initToolbar();

        // Needs the navigation host view from the layout; Navigation.findNavController throws if
        // the view with that id has no NavController.
        initNavController();
    }

    /**
     * An overriding layout must contain the ids app_bar, toolbar, collapsing_content and
     * collapsing_toolbar, or the matching getters return null.
     */
    protected int getLayoutId() {
        return R.layout.activity_base;
    }

    protected int getNavControllerViewId() {
        return R.id.base_controller_view;
    }

    @Override
    public AppBarLayout getAppBar() {
        return appBar;
    }

    @Override
    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public ViewGroup getCollapsingContent() {
        return collapsingContent;
    }

    @Override
    public CollapsingToolbarLayout getCollapsingToolbarLayout() {
        return collapsingToolbarLayout;
    }

    @Override
    public AppBarProviderImp getAppBarProviderImp() {
        return appBarProviderImp;
    }

    @Override
    public void hideKeyboard() {
        KeyboardUtils.hideKeyboard(this);
    }

    @Override
    public void showKeyboard() {
        KeyboardUtils.showKeyboard(this);
    }

    @Override
    public void addKeyboardListener(KeyboardListener listener) {
        keyboardObserver.addKeyboardListener(listener);
    }

    @Override
    public void removeKeyboardListener(KeyboardListener listener) {
        keyboardObserver.removeKeyboardListener(listener);
    }

    @Override
    public boolean isKeyboardShown() {
        return keyboardObserver.isKeyboardShown();
    }

    @Override
    public void onKeyboardShow() {
        // Noop
    }

    @Override
    public void onKeyboardHide() {
        // Noop
    }

    /**
     * Returns without effect if getNavController yields null, for example from an override;
     * otherwise the graph starts at its own start destination with no arguments.
     */
    protected void setNavigationGraph(@NavigationRes int navGraphRes) {
        NavController navController = getNavController();
        if (navController == null) {
            return;
        }

        navController.setGraph(navGraphRes);
    }

    /**
     * The arguments go to the start destination; the activities that take intent extras pass them
     * through this overload.
     */
    protected void setNavigationGraph(@NavigationRes int navGraphRes,
                                      Bundle startDestinationArgs) {
        NavController navController = getNavController();
        if (navController == null) {
            return;
        }

        navController.setGraph(navGraphRes, startDestinationArgs);
    }

    /**
     * The start destination is changed on this freshly inflated graph before setGraph, so the
     * graph opens at startDestinationId instead of the destination declared in the resource.
     */
    protected void setNavigationGraph(@NavigationRes int navGraphRes,
                                      @IdRes int startDestinationId,
                                      Bundle startDestinationArgs) {
        NavController navController = getNavController();
        if (navController == null) {
            return;
        }

        NavGraph navGraph = navController.getNavInflater().inflate(navGraphRes);
        navGraph.setStartDestination(startDestinationId);
        navController.setGraph(navGraph, startDestinationArgs);
    }

    protected NavController getNavController() {
        return navController;
    }

    private void initKeyboardObserver() {
        View rootView = getWindow().getDecorView();
        keyboardObserver = new KeyboardObserver(rootView);
    }

    private void initViews() {
        View rootView = getWindow().getDecorView();
        appBar = rootView.findViewById(R.id.app_bar);
        toolbar = rootView.findViewById(R.id.toolbar);
        collapsingContent = rootView.findViewById(R.id.collapsing_content);
        collapsingToolbarLayout = rootView.findViewById(R.id.collapsing_toolbar);
    }

    private void initToolbar() {
        // Created after initViews, so the getters this activity offers to the provider return the
        // views already found.
        appBarProviderImp = new AdditionalAppBarProviderImp(this);
        setSupportActionBar(toolbar);
    }

    private void initNavController() {
        navController = Navigation.findNavController(this, getNavControllerViewId());
    }
}
