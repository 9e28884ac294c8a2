package app.core

import android.content.Context
import android.util.TypedValue

/**
 * Converts DP to PX based on current device.
 */
fun dpToPx(dp: Float, context: Context): Int {
    // Rounds to the nearest pixel, e.g. 10dp at density 2.75 gives 27.5, then 28.
    return Math.round(
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics),
    )
}

fun Int.intToPx(context: Context) = dpToPx(this.toFloat(), context)
