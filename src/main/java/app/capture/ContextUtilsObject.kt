package app.capture

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import kotlin.math.roundToInt

/**
 * The context helpers of ContextUtils.kt as static calls, in the form that Java and Kotlin
 * callers write them (ContextUtils.getThemeColor(attr, context)).
 */
object ContextUtils {

    @JvmStatic
    fun getThemeColor(attr: Int, context: Context): Int = attr.getThemeColor(context)

    /** The same as getThemeColor: the colour that the theme attribute resolves to. */
    @JvmStatic
    fun resolveColor(attr: Int, context: Context): Int = attr.getThemeColor(context)

    @JvmStatic
    fun loadThemeDrawable(id: Int, context: Context): Drawable = id.loadThemeDrawable(context)

    @JvmStatic
    fun getThemeDrawable(attr: Int, context: Context): Drawable = attr.getThemeDrawable(context)

    @JvmStatic
    fun getThemeResourceId(attr: Int, context: Context): Int = attr.getThemeResourceId(context)

    @JvmStatic
    fun getThemeDrawableFromAttr(context: Context, drawableAttr: Int, attrDrawable: Int): Drawable =
        context.getThemeDrawableFromAttr(drawableAttr, attrDrawable)

    /** The drawable of drawableAttr, coloured by the theme overlay that themeAttr names. */
    @JvmStatic
    fun tintedDrawable(context: Context, drawableAttr: Int, themeAttr: Int): Drawable =
        context.getThemeDrawableFromAttr(drawableAttr, themeAttr)

    @JvmStatic
    fun loadThemeDrawableFromAttr(context: Context, drawableRes: Int, attrDrawable: Int): Drawable =
        context.loadThemeDrawableFromAttr(drawableRes, attrDrawable)

    @JvmStatic
    fun requireActivity(context: Context): Activity = context.requireActivity()

    /** The activity that the context wraps; throws IllegalStateException when there is none. */
    @JvmStatic
    fun getActivity(context: Context): Activity = context.requireActivity()

    @JvmStatic
    fun findActivity(context: Context): Activity? = context.findActivity()

    @JvmStatic
    fun hideKeyboard(context: Context) = app.capture.hideKeyboard(context)

    @JvmStatic
    fun copyToClipboard(
        context: Context,
        label: String,
        text: String,
        onSecurityException: ((SecurityException) -> Unit)?,
    ) = context.copyToClipboard(label, text, onSecurityException)

    @JvmStatic
    fun dpToPx(dp: Int, context: Context): Int = (dp * context.resources.displayMetrics.density).roundToInt()
}
