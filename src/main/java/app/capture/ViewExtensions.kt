package app.capture

import android.os.Build
import android.view.View
import androidx.annotation.DimenRes
import font.e_2
import ui.viewtree.A_2
import ui.viewtree.y0_2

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
fun View.applyWindowInsets(insets: y0_2): y0_2 {
    // The view consumes the insets first. Then only the top edge of type 7 is zeroed, and the
    // other edges are kept.
    val resultCompat = y0_2.h(null, onApplyWindowInsets(insets.g()))

    val statusBarInsets = resultCompat.a.f(7)

    // The builder implementation is picked by API level.
    val b: y0_2.e_2 = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> y0_2.d_2()
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> y0_2.c_2()
        else -> y0_2.b_2()
    }

    b.c(
            7,
            e_2.b(
                    statusBarInsets.a,
                    0,
                    statusBarInsets.c_5,
                    statusBarInsets.d
            )
    )

    return b.b()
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

    A_2.a(this, Runnable { callback(this, width, height) })
}
