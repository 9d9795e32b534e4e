/*
 * Holds two one-way flags in "USER_DATA_PREFERENCES": agreement to the terms of use and awareness
 * of running in the background. Each save writes true, and within this class only the inherited
 * clear() removes them.
 */
package legal.screenshot.app.utils.shared_preferences;

public class UserDataSharedPreferences extends SharedPreferencesStorage {

    private static final String FIELD_STATUS_OF_USER_CONSENT_WITH_TERMS_OF_USE = "STATUS_OF_USER_CONSENT_WITH_TERMS_OF_USE";
    private static final String FIELD_STATUS_OF_USER_AWARENESS_ABOUT_RUNNING_APP_IN_BACKGROUND = "STATUS_OF_USER_AWARENESS_ABOUT_RUNNING_APP_IN_BACKGROUND";


    public void saveUserAgreedToTermsOfUse() {
        setValue(FIELD_STATUS_OF_USER_CONSENT_WITH_TERMS_OF_USE, true);
    }

    public void saveStatusThatUserIsInformedAboutRunningApplicationInBackground() {
        setValue(FIELD_STATUS_OF_USER_AWARENESS_ABOUT_RUNNING_APP_IN_BACKGROUND, true);
    }

    public boolean userAgreeToTermsOfUse() {
        // Reads false until saveUserAgreedToTermsOfUse has run.
        return getBooleanValue(FIELD_STATUS_OF_USER_CONSENT_WITH_TERMS_OF_USE);
    }

    public boolean isUserInformedAboutRunningApplicationInBackground() {
        // Same rule: false until the matching save, true afterwards.
        return getBooleanValue(FIELD_STATUS_OF_USER_AWARENESS_ABOUT_RUNNING_APP_IN_BACKGROUND);
    }

    @Override
    public String getSharedPreferencesName() {
        return "USER_DATA_PREFERENCES";
    }

}
