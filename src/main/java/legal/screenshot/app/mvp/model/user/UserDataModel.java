/*
 * Contract for saving that the user accepted the terms of use, and for reading back whether that
 * acceptance was given, as a Boolean.
 */
package legal.screenshot.app.mvp.model.user;

import legal.screenshot.app.mvp.model.base.SimpleSuccessCallback;
import legal.screenshot.app.mvp.model.base.SuccessCallback;

public interface UserDataModel {
    void saveUserAgreedToTermsOfUse(SimpleSuccessCallback callback);
    void checkUserConsentWithTermOfUse(UserConsentWithTermOfUseCheckingCallback callback);

    interface UserConsentWithTermOfUseCheckingCallback extends SuccessCallback<Boolean> {
    }
}
