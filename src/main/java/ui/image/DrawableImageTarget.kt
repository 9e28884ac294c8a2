/*
 * Image target that shows drawables in an ImageView and runs animatable ones only while the
 * lifecycle is started.
 */
package ui.image

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import ui.image.ViewTarget

class DrawableImageTarget(val imageView: ImageView) : ViewTarget<View>, ImageTarget,
    DefaultLifecycleObserver {

    override fun getDrawable(): Drawable? {
        return imageView.drawable
    }

    override fun onLoadStarted(drawable: Drawable) {
        setDrawable(drawable)
    }

    override fun onResourceReady(drawable: Drawable?) {
        setDrawable(drawable)
    }

    override fun onLoadCleared(drawable: Drawable?) {
        setDrawable(drawable)
    }

    /**
     * Set by onStart and cleared by onStop; updateAnimation reads it to start or stop the current
     * drawable.
     */
    var started = false
    override fun onStart(owner: LifecycleOwner) {
        started = true
        updateAnimation()
    }

    override fun onStop(owner: LifecycleOwner) {
        started = false
        updateAnimation()
    }

    fun updateAnimation() {
        // A null or non-animatable drawable needs no action.
        val drawable = imageView.drawable ?: return
        if (drawable !is Animatable) return
        if (started) drawable.start() else drawable.stop()

    }

    override fun getView(): View {
        return imageView
    }
    /**
     * Equality and hashCode both follow the wrapped ImageView, so two targets on the same view are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else {
            other is DrawableImageTarget && imageView == other.imageView
        }
    }

    /**
     * Stops the outgoing animatable drawable, sets the new one, then starts or stops it according
     * to started.
     */
    fun setDrawable(drawable: Drawable?) {
        val view = imageView
        (view.drawable as? Animatable)?.stop()
        this.imageView.setImageDrawable(drawable)
        this.updateAnimation()
    }

    override fun hashCode(): Int {
        return imageView.hashCode()
    }
}
