/*
 * Fans one start-of-transition call out to a set of FlowTransitionAnimator listeners, letting
 * several enter-side behaviours act as a single animator.
 */
package navigation.providers

import android.view.View
import android.view.ViewGroup
import app.backstack.FlowTransitionAnimator
import com.zhuinden.simplestack.StateChange

public class CompositeStartListener(
  private val listeners: Set<FlowTransitionAnimator>,
): FlowTransitionAnimator {
  public override fun animateIn(
    changeState: StateChange,
    container: ViewGroup,
    previousView: View?,
    incomingView: View,
  ) {
    // Calls run in the set's iteration order; with an empty set nothing happens.
    listeners.forEach {
        it.animateIn(changeState, container, previousView, incomingView)
    }
  }
}
