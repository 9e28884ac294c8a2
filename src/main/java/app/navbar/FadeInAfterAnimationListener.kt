/*
 * Animator listener that acts only when an animation ends. It makes the loading layout's progress
 * wrapper fully opaque. It then posts a tick runnable and the onFinished callback to the layout's
 * animation frames.
 */
package app.navbar

import android.animation.Animator
import com.eldarix.navigation.ui.widget.LoadingLayout

class FadeInAfterAnimationListener(
  private val layout: LoadingLayout,
  private val onFinished: () -> Unit
): Animator.AnimatorListener {

  override fun onAnimationCancel(animation: Animator) {
  }

  /**
   * Android also calls onAnimationEnd after a cancel, so this fade-in finish runs for cancelled
   * animations too.
   */
  override fun onAnimationEnd(animation: Animator) {
    layout.progressWrapper.alpha = 1f;
    // Both are queued with postOnAnimation in this order, so the tick runnable runs before
    // onFinished.
    layout.postOnAnimation(LoadingLayoutTickRunnable())
    layout.postOnAnimation { onFinished() }
  }

  override fun onAnimationRepeat(animation: Animator) {
  }

  override fun onAnimationStart(animation: Animator) {
  }
}
