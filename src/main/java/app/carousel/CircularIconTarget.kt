/*
 * Image-loading callbacks that draw into a CircularIconView's image. At load start the given
 * drawable is shown as a bitmap, and once the resource is ready the image is set to a transparent
 * resource.
 */
package app.carousel

import android.graphics.drawable.Drawable
import app.resources4.ColorResources
import androidx.core.graphics.drawable.toBitmap
import ui.image.DrawableCallbacks

class CircularIconTarget(val view: CircularIconView) : DrawableCallbacks {
    override fun onLoadStarted(result: Drawable) {
        view.binding.circularIconViewImage.setImageBitmap(result.toBitmap())
    }

    override fun onResourceReady(drawable: Drawable?) {
        view.binding.circularIconViewImage.setImageResource(ColorResources.transparent)
    }
}
