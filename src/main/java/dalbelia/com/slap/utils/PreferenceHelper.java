/*
 * Thin wrapper over the one SharedPreferences instance given at construction. Each put opens its
 * own editor and applies at once; each get falls back to the supplied default.
 */
package dalbelia.com.slap.utils;

import android.content.SharedPreferences;

/**
 * SharedPreferences 的读写
 */
public class PreferenceHelper {

    private SharedPreferences preferences;

    public PreferenceHelper(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public void putString(String key, String value) {
        // apply() writes asynchronously, so later reads see the new value at once, though it may
        // not yet be on disk.
        preferences.edit().putString(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }
}
