package app.backstack

import com.eldarix.navigation.core.FlowFrameLayout
import com.zhuinden.simplestack.Backstack
import navigation.providers.BackstackKey
import navigation.providers.StatusBarInsetApplier

/**
 * Holds everything setStateChanger wires into a backstack; one instance is built per call.
 */
internal class FlowStateChangerConfig(
    val frame: FlowFrameLayout,
    val backstack: Backstack,
    val contextCreationStrategy: BackstackKey,
    val layoutInflationStrategy: StatusBarInsetApplier,
    val viewChangeStartListener: FlowTransitionAnimatorOut,
    val viewChangeCompletionListener: FlowTransitionAnimator,
    val viewChangeHandler: FlowTransitionAnimatorWithState,
)
