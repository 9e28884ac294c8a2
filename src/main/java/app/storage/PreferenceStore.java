/*
 * Wraps a SharedPreferences instance and hands out editors bound to it; each newEditor call builds
 * a fresh PreferenceEditor over the same preferences.
 */
package app.storage;

import android.content.SharedPreferences;

import prefs.PrefsEditor;
import prefs.PreferencesWrapper;

public final class PreferenceStore extends PreferencesWrapper {

    /**
     * Parameterized with its own type, as PrefsEditor requires.
     */
    public static final class PreferenceEditor extends PrefsEditor<PreferenceStore.PreferenceEditor> {
        public PreferenceEditor(SharedPreferences preferences) {
            super(preferences);
        }
    }

    public PreferenceStore(SharedPreferences preferences) {
        super(preferences);
    }

    public final PreferenceStore.PreferenceEditor newEditor() {
        return new PreferenceEditor(this.sharedPreferences);
    }
}
