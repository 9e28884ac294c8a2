package prefs;

import android.content.SharedPreferences;

/**
 * Base of the app's typed preference stores: holds the SharedPreferences they read, and their
 * editors write through.
 */
public abstract class PreferencesWrapper {

    public final SharedPreferences sharedPreferences;

    protected PreferencesWrapper(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }
}
