/*
 * Deferred finish step for a backstack state change. It captures the change, its outgoing and
 * incoming views, and the backstack callback. When invoked, it runs the config's animateIn on the
 * frame and then reports the change complete. Instances are the completion object passed to
 * FlowTransitionAnimatorWithState.animateWithState.
 */
package app.backstack;

import android.view.View;

import com.eldarix.navigation.core.FlowFrameLayout;


import com.zhuinden.simplestack.StateChange;
import com.zhuinden.simplestack.StateChanger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlowStateChangeCompletion implements Function0 {
    public final FlowStateChangerConfig flowHolder;
    public final StateChange stateChange;
    public final View fromView;
    public final View toView;
    public final StateChanger.Callback pendingStateChange;

    public FlowStateChangeCompletion(FlowStateChangerConfig flowHolder, StateChange stateChange, View fromView, View toView, StateChanger.Callback pendingStateChange) {
        this.flowHolder = flowHolder;
        this.stateChange = stateChange;
        this.fromView = fromView;
        this.toView = toView;
        this.pendingStateChange = pendingStateChange;
    }

    @Override
    public final Object invoke() {
        FlowStateChangerConfig flowHolder = this.flowHolder;
        FlowTransitionAnimator animator = flowHolder.viewChangeCompletionListener;
        FlowFrameLayout frame = flowHolder.frame;
        // animateIn runs before the callback fires, so the animator's work happens while the
        // backstack still treats this change as pending.
        animator.animateIn(this.stateChange, frame, this.fromView, this.toView);
        // The backstack stores the new keys and moves on to the next queued change; a second
        // call throws.
        this.pendingStateChange.stateChangeComplete();
        return Unit.INSTANCE;
    }
}
