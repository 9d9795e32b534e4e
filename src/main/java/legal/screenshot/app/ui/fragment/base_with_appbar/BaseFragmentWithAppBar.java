/*
 * Connects a fragment to the host activity's app bar. onAttach requires the host to implement
 * AdditionalAppBarProvider and keeps it until onDetach. onViewCreated then passes the fragment
 * itself to that provider as its AppBarSettings. The options menu is enabled in onCreate, and item
 * selection goes through the MenuExtension overload. The back button is visible by default, and
 * subclasses can override that.
 */
package legal.screenshot.app.ui.fragment.base_with_appbar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.sequenia.app_bar_provider.AppBarSettings;

import legal.screenshot.app.ui.extension.MenuExtension;
import legal.screenshot.app.ui.extension.app_bar.AdditionalAppBarProvider;
import legal.screenshot.app.ui.fragment.base.BaseFragment;

public abstract class BaseFragmentWithAppBar extends BaseFragment implements MenuExtension, AppBarSettings {

    private AdditionalAppBarProvider appBarProvider;

    private Menu menu;

    // --------------------------------------------------
    // Lifecycle
    // --------------------------------------------------

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the provider makes attach fail with a RuntimeException,
        // so every activity that hosts a subclass must implement it.
        if (context instanceof AdditionalAppBarProvider)
            appBarProvider = (AdditionalAppBarProvider) context;
        else
            throw new RuntimeException("Activity must implement AppBarProvider!");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Relies on onAttach having stored the provider, so subclasses that call getAppBarProvider
        // must do so after super.onViewCreated.
        appBarProvider.setAppBarSettings(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        this.menu = menu;
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Skips super and hands the item to onOptionsItemSelected(MenuItem, MenuExtension), so the
     * lint warning about the missing super call is suppressed.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return onOptionsItemSelected(item, this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped so the fragment does not keep the activity after detach.
        appBarProvider = null;
    }

    // --------------------------------------------------
    // Settings
    // --------------------------------------------------

    @Override
    public boolean isBackButtonVisible() {
        return true;
    }

    // --------------------------------------------------
    // Utils
    // --------------------------------------------------

    protected AdditionalAppBarProvider getAppBarProvider() {
        // Returns null before onAttach and after onDetach.
        return appBarProvider;
    }


}
