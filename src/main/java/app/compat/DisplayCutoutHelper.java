/*
 * Sets the given params' display-cutout mode to the raw value 1, in place.
 */
package app.compat;

import android.view.WindowManager;

public final class DisplayCutoutHelper {
    public static void setCutoutModeAlways(WindowManager.LayoutParams params) {
        params.layoutInDisplayCutoutMode = 1;
    }
}
