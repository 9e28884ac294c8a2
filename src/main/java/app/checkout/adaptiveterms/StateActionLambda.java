/*
 * Replays an AutoPaySwitch call for Compose with captured callbacks, an event handler and a
 * changed mask.
 */
package app.checkout.adaptiveterms;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import events.UiEventHandler;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class StateActionLambda implements Function2 {
    /**
     * Passed as is to AutoPaySwitch; invoke calls none of its members.
     */
    public final ActionCallbacks callbacks;
    public final UiEventHandler onAction;
    public final int changed;

	public StateActionLambda(ActionCallbacks state, UiEventHandler handler, int changed) {
        this.callbacks = state;
        this.onAction = handler;
        this.changed = changed;
    }

    @Override // Function2
	public final Object invoke(Object composer, Object changedFlags) {
        androidx.compose.runtime.Composer it = (androidx.compose.runtime.Composer) composer;
        ((Integer) changedFlags).intValue();
        app.checkout.adaptiveterms.ActionCallbacks callbacks = this.callbacks;
        UiEventHandler handler = this.onAction;
        // Bit 0 is ORed into changed before normalization; for example, changed 4 becomes 5.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        app.checkout.adaptiveterms.PaymentReviewScreenKt.AutoPaySwitch(callbacks, handler, it, flags);
        return Unit.INSTANCE;
    }
}
