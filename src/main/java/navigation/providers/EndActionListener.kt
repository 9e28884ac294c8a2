/*
 * Runs a FlowViewRemover once an Animator finishes.
 */
package navigation.providers

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

public class EndActionListener(
  private val endAction: FlowViewRemover,
): AnimatorListenerAdapter() {
  public override fun onAnimationEnd(animation: Animator) {
    // The listener detaches itself before acting, so reusing the animator will not run the remover
    // again.
    animation.removeListener(this)
    endAction.invoke()
  }
}
