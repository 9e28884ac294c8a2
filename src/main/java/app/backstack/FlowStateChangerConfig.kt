package app.backstack

import android.view.LayoutInflater
import android.view.View
import androidx.core.view.ViewCompat
import com.eldarix.navigation.core.FlowFrameLayout
import com.zhuinden.simplestack.Backstack
import com.zhuinden.simplestack.StateChange
import com.zhuinden.simplestack.StateChanger
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import navigation.providers.BackstackKey
import navigation.providers.OneShotInsetsListener
import navigation.providers.StatusBarInsetApplier
import paths.PageOptions

/**
 * Holds everything setStateChanger wires into a backstack; one instance is built per call.
 * As the backstack's state changer it shows the new top page in [frame]: the page's layout
 * (its pageId) is inflated in a context that names the backstack and the page's key, the start
 * listener runs, and the view change handler swaps the views and completes the change.
 */
internal class FlowStateChangerConfig(
    @JvmField val frame: FlowFrameLayout,
    val backstack: Backstack,
    val contextCreationStrategy: BackstackKey,
    val layoutInflationStrategy: StatusBarInsetApplier,
    val viewChangeStartListener: FlowTransitionAnimatorOut,
    @JvmField val viewChangeCompletionListener: FlowTransitionAnimator,
    val viewChangeHandler: FlowTransitionAnimatorWithState,
) : StateChanger {

    override fun handleStateChange(stateChange: StateChange, completionCallback: StateChanger.Callback) {
        val newKey = stateChange.topNewKey<PageOptions>()
        val previousView: View? = if (frame.childCount > 0) frame.getChildAt(0) else null
        // The same page on top again (a re-attached state changer) keeps the view it has.
        if (previousView != null && stateChange.topPreviousKey<Any?>() == newKey) {
            completionCallback.stateChangeComplete()
            return
        }
        val pageContext = BackstackContextWrapper(frame.context, contextCreationStrategy.backstackId, newKey)
        val newView = LayoutInflater.from(pageContext).inflate(newKey.pageId, frame, false)
        // The page left behind keeps its state (a tabbed home its selected tab), which its next view gets back.
        backstack.persistViewToState(previousView)
        backstack.restoreViewFromState(newView)
        ViewCompat.setOnApplyWindowInsetsListener(
            newView,
            OneShotInsetsListener(Ref.BooleanRef(), WeakReference(newView), layoutInflationStrategy)
        )
        viewChangeStartListener.animateOut(stateChange, frame, previousView, newView)
        val completion = FlowStateChangeCompletion(this, stateChange, previousView, newView, completionCallback)
        if (previousView == null) {
            // The first page has nothing to animate from.
            frame.addView(newView)
            completion.invoke()
        } else {
            viewChangeHandler.animateWithState(stateChange, frame, previousView, newView, completion)
        }
    }
}
