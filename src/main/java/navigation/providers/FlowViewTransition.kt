/*
 * Animates the swap between the previous and incoming views of a flow state change. If neither the
 * new nor the previous top key uses TRANSITION, the code picks a page animation from the direction
 * and adds the incoming view. It then marks the container as animating and starts a
 * TransitionAnimation once the view is laid out. Otherwise it runs a 300 ms fade scene. Both paths
 * signal the completion callback when done.
 */
package navigation.providers

import android.view.View
import app.backstack.FlowStateChangeCompletion
import app.backstack.FlowTransitionAnimatorWithState
import com.eldarix.navigation.core.FlowFrameLayout
import app.capture.whenLaidOut
import navigation3.Dismissal
import paths.PageOptions
import paths.PageOptions.PageAnimation
import com.zhuinden.simplestack.StateChange
import androidx.transition.Fade
import androidx.transition.Scene
import androidx.transition.Transition
import androidx.transition.TransitionManager

public class FlowViewTransition(): `FlowTransitionAnimatorWithState` {
  public override fun animateWithState(
    changeState: StateChange,
    container: FlowFrameLayout,
    previousView: View,
    incomingView: View,
    viewChangeCallback: `FlowStateChangeCompletion`,
  ) {
    val options: PageOptions = changeState.topNewKey<PageOptions>()
    val previousOptions: PageOptions? = changeState.topPreviousKey<PageOptions>()
    // The default is the new page's enter animation; the previous page's options can override it
    // below.
    var animation: PageAnimation = options.pageAnimationIn
    if(animation != PageAnimation.TRANSITION && previousOptions?.pageAnimationIn !=
        PageAnimation.TRANSITION) {
      // Going back needs a previous key, because previousOptions is force-unwrapped there; forward
      // moves keep the enter animation.
      animation = when {
        // -1: navigating back
        changeState.direction == -1 -> previousOptions!!.pageAnimationBack
        previousOptions != null -> when {
          // 0: replacing the top key
          changeState.direction == 0 -> previousOptions.pageAnimationReplace
          else -> animation
        }
        else -> animation
      }
      // The incoming view is added beside the previous one so both exist while the animation runs.
      container.addView(incomingView)
      (previousView as? Dismissal)?.onDismissed()
      container.animating = true
      // TransitionAnimation receives the completion callback and is deferred until layout so it
      // can use the incoming view's measured size.
      incomingView.whenLaidOut(TransitionAnimation(animation, previousView,
        changeState.direction, container, viewChangeCallback))
      return
    }
    // Swaps in the incoming view with a fade, unless a transition is already pending on the
    // container; after the swap the container holds only the incoming view.
    val fade: Transition = Fade().setDuration(300)
    // The completion callback fires only from the fade's end event.
    fade.addListener(TransitionCallbackListener(viewChangeCallback))
    TransitionManager.go(Scene(container, incomingView), fade)
  }
}
