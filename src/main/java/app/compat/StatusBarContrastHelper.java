/*
 * Turns off system-enforced contrast behind the status bar for the given window.
 */
package app.compat;

import android.view.Window;

public final class StatusBarContrastHelper {

    public static void disableStatusBarContrast(Window window) {
        window.setStatusBarContrastEnforced(false);
    }
}
