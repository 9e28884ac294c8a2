package app.capture

import android.os.Build
import android.view.View
import androidx.annotation.DimenRes
import androidx.core.graphics.Insets
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.WindowInsetsCompat

/**
 * Get dimension in pixels from resources.
 */
fun View.getDimenPixels(@DimenRes viewDimen: Int): Int {
  return resources.getDimensionPixelSize(viewDimen)
}

/**
 * Dispatches [insets] to the view and returns the resulting insets with the top inset removed,
 * for a transparent status bar.
 */
fun View.applyWindowInsets(insets: WindowInsetsCompat): WindowInsetsCompat {
    // The view consumes the insets first. Then only the top edge of the system bars is zeroed, and
    // the other edges are kept.
    val resultCompat = WindowInsetsCompat.toWindowInsetsCompat(onApplyWindowInsets(insets.toWindowInsets()))

    val statusBarInsets = resultCompat.getInsets(WindowInsetsCompat.Type.systemBars())

    // The builder picks its implementation by API level.
    return WindowInsetsCompat.Builder(resultCompat)
        .setInsets(
            WindowInsetsCompat.Type.systemBars(),
            Insets.of(statusBarInsets.left, 0, statusBarInsets.right, statusBarInsets.bottom)
        )
        .build()
}

/**
 * Invokes [callback] with the view size right away if the view has a size, otherwise defers the call.
 */
fun View.whenLaidOut(callback: (view: View, width: Int, height: Int) -> Unit) {
    // A zero width or height means the view is not measured yet. The deferred callback reads the
    // size when it runs.
    if (width > 0 && height > 0) {
        callback(this, width, height)
        return
    }

    OneShotPreDrawListener.add(this) { callback(this, width, height) }
}
