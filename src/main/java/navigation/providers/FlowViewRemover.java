/*
 * Callback that finishes a flow transition. It removes the given view from the flow frame, signals
 * completion, then clears the frame's animating state.
 */
package navigation.providers;

import android.view.View;

import app.backstack.FlowStateChangeCompletion;

import com.eldarix.navigation.core.FlowFrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlowViewRemover implements Function0 {
    public final FlowFrameLayout flowFrame;
    public final View view;
    public final FlowStateChangeCompletion callback;

    public FlowViewRemover(FlowFrameLayout flowFrameLayout, View view, FlowStateChangeCompletion flowStateChangeCompletion) {
        this.flowFrame = flowFrameLayout;
        this.view = view;
        this.callback = flowStateChangeCompletion;
    }

    @Override
    public final Object invoke() {
        // The view is removed before the completion callback runs, so the callback sees the frame
        // without it.
        this.flowFrame.removeView(this.view);
        this.callback.invoke();
        this.flowFrame.setAnimating(false);
        return Unit.INSTANCE;
    }
}
