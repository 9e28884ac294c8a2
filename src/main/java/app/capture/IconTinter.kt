package app.capture

import android.widget.ImageView

/**
 * Image view helpers in the static form their callers write (IconTinter.tint(view, attr)). The
 * icons are theme attributes, resolved with the context helpers of ContextUtils.kt.
 */
object IconTinter {

    /** Shows the drawable that the theme attribute drawableAttr names. */
    @JvmStatic
    fun tint(imageView: ImageView, drawableAttr: Int) {
        imageView.setImageDrawable(drawableAttr.getThemeDrawable(imageView.context))
    }

    /** Shows the drawable of drawableAttr, coloured by the theme overlay that themeAttr names. */
    @JvmStatic
    fun tint(imageView: ImageView, drawableAttr: Int, themeAttr: Int) {
        imageView.setImageDrawable(imageView.context.getThemeDrawableFromAttr(drawableAttr, themeAttr))
    }

    @JvmStatic
    fun setImage(imageView: ImageView, drawableAttr: Int) = tint(imageView, drawableAttr)

    /** Gives the view a fixed size in pixels. */
    @JvmStatic
    fun setSize(imageView: ImageView, width: Int, height: Int) {
        val params = imageView.layoutParams
        params.width = width
        params.height = height
        imageView.layoutParams = params
    }
}
