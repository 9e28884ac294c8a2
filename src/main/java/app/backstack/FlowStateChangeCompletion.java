package app.backstack;

import android.view.View;

import com.eldarix.navigation.core.FlowFrameLayout;

import java.util.ArrayList;
import java.util.LinkedList;

import transition.StateChange;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Completion for one state change. It runs the in-animation, stores the new keys and notifies
 * listeners. It must be invoked at most once.
 */
public final class FlowStateChangeCompletion implements Function0 {
    public final FlowStateChangerConfig flowHolder;
    public final StateChange stateChange;
    public final View fromView;
    public final View toView;
    public final com.zhuinden.simplestack.e_2 pendingStateChange;

    public FlowStateChangeCompletion(FlowStateChangerConfig flowHolder, StateChange stateChange, View fromView, View toView, com.zhuinden.simplestack.e_2 pendingStateChange) {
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
        animator.animateIn(this.stateChange, frame, this.fromView, this.toView);
        com.zhuinden.simplestack.e_2 pending = this.pendingStateChange;
        com.zhuinden.simplestack.f_2 core = pending.c;
        core.a();
        com.zhuinden.simplestack.g_2.a_2 completed = com.zhuinden.simplestack.g_2.a_2.COMPLETED;
        // This double-completion check runs only after animateIn has already run.
        if (pending.a.e == completed) {
            throw new IllegalStateException("State change completion cannot be called multiple times!");
        }
        // When c and d are the same list, d is switched to a first. Otherwise clearing d would
        // also empty c.
        if (core.c == core.d) {
            core.d = core.a;
        }
        core.d.clear();
        ArrayList keys = core.d;
        StateChange stateChange = pending.b;
        keys.addAll(stateChange.keys);
        core.e.removeFirst().a(completed);
        // f is set to null while listeners run. It is restored afterwards only if no listener
        // stored a new value.
        Object saved = core.f;
        if (saved != null) {
            core.f = null;
        }
        LinkedList<com.zhuinden.simplestack.c_2.i> listeners = core.j;
        // Listeners are notified in reverse registration order.
        for (int size = listeners.size() - 1; size >= 0; size--) {
            listeners.get(size).a(stateChange);
        }
        if (core.f == null && saved != null) {
            core.f = saved;
        }
        core.b();
        return Unit.INSTANCE;
    }
}
