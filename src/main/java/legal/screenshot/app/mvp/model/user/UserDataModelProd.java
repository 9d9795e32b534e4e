/*
 * Implements UserDataModel on top of UserDataSharedPreferences and creates a fresh preferences
 * wrapper on each call. Callbacks run synchronously, so onSuccess fires before the method returns,
 * and no error path is used.
 */
package legal.screenshot.app.mvp.model.user;

import legal.screenshot.app.mvp.model.base.SimpleSuccessCallback;
import legal.screenshot.app.utils.shared_preferences.UserDataSharedPreferences;

public class UserDataModelProd implements UserDataModel {
    @Override
    public void saveUserAgreedToTermsOfUse(SimpleSuccessCallback callback) {
        UserDataSharedPreferences userDataSharedPreferences = new UserDataSharedPreferences();
        userDataSharedPreferences.saveUserAgreedToTermsOfUse();
        // Success is reported unconditionally once the save call returns.
        callback.onSuccess();
    }

    @Override
    public void checkUserConsentWithTermOfUse(UserConsentWithTermOfUseCheckingCallback callback) {
        UserDataSharedPreferences userDataSharedPreferences = new UserDataSharedPreferences();
        boolean result = userDataSharedPreferences.userAgreeToTermsOfUse();
        callback.onSuccess(result);
    }
}
