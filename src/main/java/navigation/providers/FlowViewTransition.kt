package navigation.providers

import android.view.View
import android.view.ViewGroup
import app.backstack.FlowStateChangeCompletion
import app.backstack.FlowTransitionAnimatorWithState
import com.eldarix.navigation.core.FlowFrameLayout
import extensions.whenLaidOut
import navigation3.Dismissal
import paths.PageOptions
import paths.PageOptions.PageAnimation
import com.zhuinden.simplestack.StateChange
import transition.Fade
import transition.R
import transition.SceneState
import transition.Transition
import transition.TransitionManager
import util.peek

public class FlowViewTransition(): `FlowTransitionAnimatorWithState` {
  public override fun animateWithState(
    changeState: StateChange,
    container: FlowFrameLayout,
    previousView: View,
    incomingView: View,
    viewChangeCallback: `FlowStateChangeCompletion`,
  ) {
    val options: PageOptions = changeState.topNewKey<PageOptions>()
    val previousOptions: PageOptions? =
        if(changeState.keys.size > 0) peek<PageOptions>(1, changeState.keys) else null
    // Starts from the new top page's in-animation.
    var animation: PageAnimation = options.pageAnimationIn
    // When neither the new nor the previous page uses TRANSITION, the view is animated directly;
    // otherwise the fade scene change below runs.
    if(animation != PageAnimation.TRANSITION && previousOptions?.pageAnimationIn !=
        PageAnimation.TRANSITION) {
      // Going back uses the previous page's back animation, replacing uses its replace animation,
      // and any other direction keeps the in-animation.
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
      // The incoming view is added first, because the animation only starts once that view has
      // been laid out.
      container.addView(incomingView)
      (previousView as? Dismissal)?.onDismiss()
      container.setAnimating(true)
      incomingView.whenLaidOut(TransitionAnimation(animation, this, previousView,
        changeState.direction, container, viewChangeCallback))
      return
    }
    // Swaps in the incoming view with a fade, unless a transition is already pending on the container.
    val newState: SceneState = SceneState()
    newState.container = container
    newState.view = incomingView
    val fade: Transition = Fade().setDuration(300)
    fade.addListener(TransitionCallbackListener(viewChangeCallback))
    val pendingTransitions: ArrayList<ViewGroup> = TransitionManager.pendingTransitions
    if(pendingTransitions.contains(container)) {
      return
    }
    val oldScene: SceneState? = container.getTag(R.id.transition_current_scene) as SceneState?
    pendingTransitions.add(container)
    val clone: Transition = fade.clone()
    TransitionManager.applyTransition(container, clone)
    val destinationView: View? = newState.view
    val destinationParent: ViewGroup = newState.container
    if(destinationView != null) {
      // After the swap the container holds only the incoming view.
      destinationParent.removeAllViews()
      destinationParent.addView(destinationView)
    }
    destinationParent.setTag(R.id.transition_current_scene, newState)
    TransitionManager.runTransition(container, clone)
  }
}
