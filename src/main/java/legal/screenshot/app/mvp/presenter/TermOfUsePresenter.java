/*
 * Drives the terms-of-use screen. When the first view attaches, it shows loading and asks the user
 * data model whether consent was already given. Users who consented go straight to the main
 * screen. Otherwise the presenter tracks the consent toggle, and on continue it saves the
 * agreement, then ends loading and opens the main screen.
 */
package legal.screenshot.app.mvp.presenter;

import legal.screenshot.app.mvp.model.base.SimpleSuccessCallback;
import legal.screenshot.app.mvp.model.user.UserDataModel;
import legal.screenshot.app.mvp.presenter.base.BasePresenter;
import legal.screenshot.app.mvp.view.TermsOfUseView;

public class TermOfUsePresenter extends BasePresenter<TermsOfUseView> {

    /**
     * Must be set before the first view attaches, because onFirstViewAttach uses it immediately.
     */
    private UserDataModel userDataModel;

    /**
     * Starts false, so onContinueButtonClick does nothing until the user turns consent on.
     */
    private boolean userAgree;

    public void setUserDataModel(UserDataModel userDataModel) {
        this.userDataModel = userDataModel;
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        checkUserConsentWithTermOfUse();
    }

    public void onUserConsentWithTermOfUseChange(boolean isConsent) {
        userAgree = isConsent;

        if (isConsent) {
            getViewState().showUserCanContinueState();
        } else {
            getViewState().showProhibitionStateToContinue();
        }
    }

    public void onContinueButtonClick() {
        if (!userAgree) {
            return;
        }

        getViewState().startContentLoading();

        userDataModel.saveUserAgreedToTermsOfUse(new SimpleSuccessCallback() {
            @Override
            public void onSuccess() {
                getViewState().endContentLoading();
                getViewState().showMainScreen();
            }
        });
    }

    private void checkUserConsentWithTermOfUse() {
        getViewState().startContentLoading();
        userDataModel.checkUserConsentWithTermOfUse(new UserDataModel.UserConsentWithTermOfUseCheckingCallback() {
            @Override
            public void onSuccess(Boolean consented) {
                getViewState().endContentLoading();

                if (consented) {
                    getViewState().showMainScreen();
                } else {
                    // Goes through the toggle handler so userAgree is reset to false and the
                    // prohibition state is shown.
                    onUserConsentWithTermOfUseChange(false);
                }
            }
        });
    }

}
