/*
 * Reads whether the toolbar is enabled from a private preferences file, defaulting to enabled, and
 * turns a stored false toolbar_visibility flag into enabled=false. Because that flag is removed
 * when it is converted, later calls read enabled directly; a null context reports disabled.
 */
package app.autofill;

import android.content.Context;
import android.content.SharedPreferences;

public final class ToolbarPrefs {

    public enum ServiceMode {
        REMOTE, LOCAL
    }

    public static boolean isEnabled(Context ctx) {
        if (ctx != null) {
            SharedPreferences prefs = ctx.getSharedPreferences("com.quatalor.browsersdk", Context.MODE_PRIVATE);
            if (!prefs.getBoolean("toolbar_visibility", true)) {
                // a stored false visibility flag is turned into a disabled state
                SharedPreferences.Editor edit = prefs.edit();
                edit.putBoolean("enabled", false);
                edit.remove("toolbar_visibility");
                edit.apply();
                return false;
            }
            return prefs.getBoolean("enabled", true);
        }
        return false;
    }
}
