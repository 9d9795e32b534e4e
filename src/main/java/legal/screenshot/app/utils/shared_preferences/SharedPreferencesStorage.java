/*
 * Base for small key-value stores, each backed by the private SharedPreferences file its subclass
 * names. Writes go through typed setValue overloads that apply one key at a time, and reads return
 * null, false or -1 for an absent key.
 */
package legal.screenshot.app.utils.shared_preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import androidx.annotation.Nullable;

import legal.screenshot.app.application.App;

public abstract class SharedPreferencesStorage {

    /**
     * Sentinel default for numeric reads, so a stored -1 reads back the same as a missing key.
     */
    private static final int DEFAULT_VALUE = -1;


    public abstract String getSharedPreferencesName();

    public void clear() {
        Editor editor = getPreferences().edit();
        // Empties only this subclass's file; other stores keep their keys.
        editor.clear();
        editor.apply();
    }

    protected boolean containsField(String fieldName) {
        return getPreferences().contains(fieldName);
    }

    protected void setValue(String fieldName, Boolean value) {
        Editor editor = getPreferences().edit();
        editor.putBoolean(fieldName, value);
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // following get already sees the new value.
        editor.apply();
    }

    protected void setValue(String fieldName, String value) {
        Editor editor = getPreferences().edit();
        editor.putString(fieldName, value);
        editor.apply();
    }

    protected void setValue(String fieldName, Long value) {
        Editor editor = getPreferences().edit();
        editor.putLong(fieldName, value);
        editor.apply();
    }

    protected void setValue(String fieldName, Integer value) {
        Editor editor = getPreferences().edit();
        editor.putInt(fieldName, value);
        editor.apply();
    }

    protected void setValue(String fieldName, Float value) {
        Editor editor = getPreferences().edit();
        editor.putFloat(fieldName, value);
        editor.apply();
    }

    @Nullable
    protected String getStringValue(String fieldName) {
        return getPreferences().getString(fieldName, null);
    }

    protected boolean getBooleanValue(String fieldName) {
        return getPreferences().getBoolean(fieldName, false);
    }

    @Nullable
    protected Long getLongValue(String fieldName) {
        final long result = getPreferences().getLong(fieldName, DEFAULT_VALUE);
        return result == DEFAULT_VALUE ? null : result;
    }

    protected Float getFloatValue(String fieldName) {
        // Unlike the int and long reads, this returns -1f rather than null when the key is absent.
        return getPreferences().getFloat(fieldName, DEFAULT_VALUE);
    }

    @Nullable
    protected Integer getIntValue(String fieldName) {
        // A stored 5 returns 5, while a stored -1 or an absent key both return null.
        final int result = getPreferences().getInt(fieldName, DEFAULT_VALUE);
        return result == DEFAULT_VALUE ? null : result;
    }

    private SharedPreferences getPreferences() {
        // The file is opened by name on every call, through the application context.
        return App.getContext().getSharedPreferences(getSharedPreferencesName(), Context.MODE_PRIVATE);
    }

}
