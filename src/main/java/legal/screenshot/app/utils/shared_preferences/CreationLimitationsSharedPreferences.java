package legal.screenshot.app.utils.shared_preferences;

/**
 * Stores creation limits in their own preferences file; values read back are null when never
 * saved, or when -1 was saved.
 */
public class CreationLimitationsSharedPreferences extends SharedPreferencesStorage {

    private static final String FIELD_MAX_IMAGE_COUNT = "MAX_IMAGE_COUNT";
    private static final String FIELD_MAX_TIME_FOR_CREATION = "MAX_TIME_FOR_CREATION";
    private static final String FIELD_EXPIRATION_TIME = "EXPIRATION_TIME";


    public void saveMaxImageCount(int maxImageCount) {
        setValue(FIELD_MAX_IMAGE_COUNT, maxImageCount);
    }

    /**
     * Returns -1 when the count was never saved, or when -1 was saved.
     */
    public int getMaxImageCount() {
        Integer value = getIntValue(FIELD_MAX_IMAGE_COUNT);
        return value == null ? -1 : value;
    }

    public void saveMaxTimeForCreation(int maxTimeInSec) {
        setValue(FIELD_MAX_TIME_FOR_CREATION, maxTimeInSec);
    }

    /**
     * Unboxing into int throws when the time was never saved; the value is in seconds.
     */
    public int getMaxTimeForCreation() {
        return getIntValue(FIELD_MAX_TIME_FOR_CREATION);
    }

    public void saveExpirationTime(String expirationTime) {
        setValue(FIELD_EXPIRATION_TIME, expirationTime);
    }

    public String getExpirationTime() {
        return getStringValue(FIELD_EXPIRATION_TIME);
    }

    @Override
    public String getSharedPreferencesName() {
        return "LIMITATIONS_PREFERENCES";
    }

}
