package app.emoji;

import android.view.WindowManager;

/** Sets the window to always lay out into the display cutout area. */
public final class CutoutModeHelper {

    /**
     * Overwrites any cutout mode already set, and takes effect only once the params reach the
     * window.
     */
    public static void setAlwaysCutoutMode(WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
