/*
 * Bridges an androidx Transition to the flow's completion callback.
 */
package navigation.providers

import app.backstack.FlowStateChangeCompletion
import androidx.transition.Transition
import androidx.transition.Transition.TransitionListener

public class TransitionCallbackListener(
  private val callback: `FlowStateChangeCompletion`,
): TransitionListener {
  public override fun onTransitionEnd(transition: Transition) {
    callback.invoke()
  }

  /**
   * Only onTransitionEnd invokes the callback; cancel, pause, resume and start do nothing.
   */
  public override fun onTransitionCancel(p0: Transition) {

  }

  public override fun onTransitionPause(p0: Transition) {

  }

  public override fun onTransitionResume(p0: Transition) {

  }

  public override fun onTransitionStart(p0: Transition) {

  }
}
