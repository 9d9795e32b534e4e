/*
 * Shows the terms of use as parsed HTML, with a consent checkbox and a continue button that both
 * report to TermOfUsePresenter. Each checkbox change goes to the presenter, which answers through
 * showUserCanContinueState or showProhibitionStateToContinue to enable or disable the button. A
 * continue click records the acceptance in analytics before calling the presenter, whose flow ends
 * at showMainScreen. The presenter is built by providePresenter with a production user data model.
 */
package legal.screenshot.app.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import legal.screenshot.app.R;
import legal.screenshot.app.analytics.screens.terms_of_use.TermsOfUseAnalytics;
import legal.screenshot.app.databinding.FragmentTermsOfUseBinding;
import legal.screenshot.app.mvp.model.user.UserDataModelProd;
import legal.screenshot.app.mvp.presenter.TermOfUsePresenter;
import legal.screenshot.app.mvp.view.TermsOfUseView;
import legal.screenshot.app.ui.fragment.base_with_appbar.BaseFragmentWithAppBar;
import legal.screenshot.app.utils.HtmlParseUtils;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

/**
 * Экран принятия политики использования.
 */
public class TermsOfUseFragment extends BaseFragmentWithAppBar implements TermsOfUseView {

    @InjectPresenter
    TermOfUsePresenter presenter;

    /**
     * Moxy calls this through the generated binder instead of the no-argument constructor, so the
     * user data model is set before the presenter is attached.
     */
    @ProvidePresenter
    TermOfUsePresenter providePresenter() {
        TermOfUsePresenter presenter = new TermOfUsePresenter();
        presenter.setUserDataModel(new UserDataModelProd());
        return presenter;
    }

    private FragmentTermsOfUseBinding binding;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_terms_of_use;
    }

    @Override
    public boolean isBackButtonVisible() {
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = FragmentTermsOfUseBinding.bind(view);

        TextView title = (TextView) getAppBarProvider().setCustomToolbarView(R.layout.toolbar_title);
        title.setText(R.string.title_terms_of_use);

        binding.textTermsOfUse.setText(HtmlParseUtils.parse(getString(R.string.terms_of_use)));
        binding.buttonCheckbox.setOnCheckedChangeListener(
                (buttonView, isChecked) -> presenter.onUserConsentWithTermOfUseChange(isChecked));
        binding.buttonContinue.setOnClickListener(v -> {
            // The button is enabled only while the box is ticked, so a click is the user's consent.
            TermsOfUseAnalytics.acceptTermsOfUses();
            presenter.onContinueButtonClick();
        });
    }

    @Override
    public void showUserCanContinueState() {
        binding.buttonContinue.setEnabled(true);
    }

    @Override
    public void showProhibitionStateToContinue() {
        binding.buttonContinue.setEnabled(false);
    }

    /**
     * Navigates to the main activity and then finishes the host activity, so going back does not
     * return to this screen.
     */
    @Override
    public void showMainScreen() {
        NavHostFragment.findNavController(this).navigate(R.id.main_activity);
        finishActivity();
    }
}
