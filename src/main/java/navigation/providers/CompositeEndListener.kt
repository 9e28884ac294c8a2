/*
 * Fans one end-of-transition call out to a set of FlowTransitionAnimatorOut listeners, so several
 * independent behaviours can be registered as one.
 */
package navigation.providers

import android.view.View
import android.view.ViewGroup
import app.backstack.FlowTransitionAnimatorOut
import com.zhuinden.simplestack.StateChange

public class CompositeEndListener(
  private val listeners: Set<FlowTransitionAnimatorOut>,
): FlowTransitionAnimatorOut {
  public override fun animateOut(
    changeState: StateChange,
    container: ViewGroup,
    previousView: View?,
    incomingView: View,
  ) {
    // Listeners run one after another in the set's iteration order; an empty set makes this a
    // no-op.
    listeners.forEach {
      it.animateOut(changeState, container, previousView, incomingView)
    }
  }
}
