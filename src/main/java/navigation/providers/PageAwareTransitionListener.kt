/*
 * Plugs into the enter step of flow transitions and checks whether the incoming view implements
 * Dismissal.
 */
package navigation.providers

import android.view.View
import android.view.ViewGroup
import app.backstack.FlowTransitionAnimator
import navigation3.Dismissal
import com.zhuinden.simplestack.StateChange

public class PageAwareTransitionListener: FlowTransitionAnimator {
  public override fun animateIn(
    changeState: StateChange,
    container: ViewGroup,
    previousView: View?,
    incomingView: View,
  ) {
    if(incomingView is Dismissal) {

    }
  }
}
