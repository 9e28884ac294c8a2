package prefs;

import android.content.SharedPreferences;

/**
 * One batch of changes to a preference store: callers put values through editor and write them
 * with apply(). T is the concrete editor type.
 */
public abstract class PrefsEditor<T extends PrefsEditor<T>> {

    public final SharedPreferences.Editor editor;

    protected PrefsEditor(SharedPreferences preferences) {
        this.editor = preferences.edit();
    }

    /** Writes the changes in the background (SharedPreferences.Editor.apply). */
    public final void apply() {
        editor.apply();
    }
}
