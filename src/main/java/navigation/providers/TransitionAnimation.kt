package navigation.providers

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import app.backstack.FlowStateChangeCompletion
import com.eldarix.navigation.core.FlowFrameLayout
import paths.PageOptions.PageAnimation

/**
 * Runs a page change's view animation once the incoming view is laid out (FlowViewTransition
 * hands it to whenLaidOut): forward and replace changes bring the incoming view in over the
 * previous one, a back change (direction -1) takes the previous view out the way it came in.
 * When the animation ends, FlowViewRemover drops the previous view, completes the change and
 * clears the container's animating flag.
 */
internal class TransitionAnimation(
  private val animation: PageAnimation,
  private val previousView: View,
  private val direction: Int,
  private val container: FlowFrameLayout,
  private val viewChangeCallback: FlowStateChangeCompletion,
) : (View, Int, Int) -> Unit {

  override fun invoke(incomingView: View, width: Int, height: Int) {
    val remover = FlowViewRemover(container, previousView, viewChangeCallback)
    val back = direction == -1
    // Going back, the outgoing view is drawn above the page it reveals.
    val animated = if (back) previousView.also { it.bringToFront() } else incomingView
    val animator: Animator? = when (animation) {
      PageAnimation.ENTER_BELOW -> slide(animated, View.TRANSLATION_Y, height.toFloat(), back)
      PageAnimation.ENTER_RIGHT -> slide(animated, View.TRANSLATION_X, width.toFloat(), back)
      PageAnimation.FADE_IN, PageAnimation.FADE_BACKGROUND ->
        if (back) ObjectAnimator.ofFloat(animated, View.ALPHA, 1f, 0f)
        else ObjectAnimator.ofFloat(animated, View.ALPHA, 0f, 1f)
      PageAnimation.NO_ANIMATION, PageAnimation.TRANSITION -> null
    }
    if (animator == null) {
      remover.invoke()
      return
    }
    animator.duration = DURATION_MS
    animator.addListener(EndActionListener(remover))
    animator.start()
  }

  private fun slide(view: View, property: android.util.Property<View, Float>, distance: Float, back: Boolean): Animator =
    if (back) ObjectAnimator.ofFloat(view, property, 0f, distance)
    else ObjectAnimator.ofFloat(view, property, distance, 0f)

  private companion object {
    const val DURATION_MS = 300L
  }
}
