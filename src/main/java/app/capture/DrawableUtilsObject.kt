package app.capture

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable

/**
 * The drawable helpers of DrawableUtils.kt and ContextUtils.kt in the static form their callers
 * write (DrawableUtils.decodeBase64Bitmap(text)). Icons are named by theme attributes.
 */
object DrawableUtils {

    @JvmStatic
    fun decodeBase64Bitmap(base64: String): Bitmap = base64.decodeBase64Bitmap()

    /** Colours the drawable with color (SRC_ATOP). */
    @JvmStatic
    fun applyTint(drawable: Drawable, color: Int) = drawable.applyColorFilter(color)

    /** The drawable that the theme attribute drawableAttr names. */
    @JvmStatic
    fun getDrawable(drawableAttr: Int, context: Context): Drawable = drawableAttr.getThemeDrawable(context)

    @JvmStatic
    fun getThemedDrawable(drawableAttr: Int, context: Context): Drawable = drawableAttr.getThemeDrawable(context)

    /** The drawable of drawableAttr, coloured by the theme overlay that themeAttr names. */
    @JvmStatic
    fun getTintedDrawable(context: Context, drawableAttr: Int, themeAttr: Int): Drawable =
        context.getThemeDrawableFromAttr(drawableAttr, themeAttr)
}
