/*
 * Brings a page's web view to the front, either sliding it in horizontally while fading it to full
 * opacity, or placing it at once. The slide-in suspends the caller until the animation ends, which
 * SlideEndListener signals by resuming the continuation.
 */
package app.webview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.ViewPropertyAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SlideAnimator(private val host: WebViewPage2, private val slideIn: Boolean) {

    suspend operator fun invoke(): Unit = with(host) {
        if (slideIn) {
            // Puts the view's left edge one view-width along, e.g. x = 1080 for a 1080-pixel-wide
            // view.
            webView.x = webView.width.toFloat()
            val animator = webView.animate()
            withContext(Dispatchers.Main) {
                BringToFrontLambda(this@SlideAnimator.host).invoke()
            }
            animator.apply {
                duration = 500
                interpolator = AccelerateDecelerateInterpolator()
                translationX(0f)
                alpha(1f)
                // Resumed by SlideEndListener once the animation has ended
                suspendCoroutine { c -> setListener(SlideEndListener(this, c)); start() }
            }
        } else {
            webView.x = 0f
            webView.alpha = 1f
            withContext(Dispatchers.Main) {
                BringToFrontLambda(this@SlideAnimator.host).invoke()
            }
        }
    }

    class SlideEndListener(
        private val animator: ViewPropertyAnimator,
        private val continuation: Continuation<Unit>
    ): AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            // Clearing the listener stops this continuation from being resumed again by later
            // animations on the same view's animator.
            animator.setListener(null)
            continuation.resume(Unit)
        }
    }
}
