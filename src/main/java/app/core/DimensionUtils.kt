package app.core

import android.content.Context
import android.util.TypedValue
import android.view.View
import androidx.annotation.DimenRes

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

/** The same conversions for callers that name them through DimensionUtils, from Kotlin or Java. */
object DimensionUtils {

    @JvmStatic
    fun intToPx(dp: Int, context: Context): Int = app.core.dpToPx(dp.toFloat(), context)

    @JvmStatic
    fun dpToPx(dp: Number, context: Context): Int = app.core.dpToPx(dp.toFloat(), context)

    @JvmStatic
    fun toPx(dp: Int, context: Context): Int = app.core.dpToPx(dp.toFloat(), context)

    /** The size, in whole pixels, of a dimension resource read with the view's resources. */
    @JvmStatic
    fun toPixelSize(@DimenRes dimensionResId: Int, view: View): Int =
        view.resources.getDimensionPixelSize(dimensionResId)

    /** The height the view wants at its current width (any width if it has none yet). */
    @JvmStatic
    fun measureHeight(view: View): Int {
        val widthSpec = if (view.width > 0) {
            View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY)
        } else {
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        }
        view.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        return view.measuredHeight
    }
}
