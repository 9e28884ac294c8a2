/*
 * Animator listener that, when an animation ends, removes the loading layout's progress wrapper
 * from layout with GONE. On a later animation frame it runs a tock runnable and then the
 * onFinished callback.
 */
package app.navbar

import android.animation.Animator
import android.view.View
import com.eldarix.navigation.ui.widget.LoadingLayout

class HideAfterAnimationListener(
  private val layout: LoadingLayout,
  private val onFinished: () -> Unit
): Animator.AnimatorListener {

  override fun onAnimationCancel(animation: Animator) {
  }

  /**
   * Android also calls this after a cancel, so the wrapper is hidden even when the animation is
   * cut short.
   */
  override fun onAnimationEnd(animation: Animator) {
    layout.progressWrapper.visibility = View.GONE
    // The tock and onFinished share one posted block, so onFinished always sees the tock finished.
    layout.postOnAnimation {
      LoadingLayoutTockRunnable().run()
      onFinished()
    }
  }

  override fun onAnimationRepeat(animation: Animator) {
  }

  override fun onAnimationStart(animation: Animator) {
  }
}
