/*
 * Runs one of two actions on its captured target each time it is invoked, always returning Unit.
 */
package checkout.flow;

import app.performance.PerformanceTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateUpdateAction implements Function0 {
    // Selects which of the merged actions runs on the captured target
    public final int kind;
    public final Object target;

    public StateUpdateAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0: target must be a CheckoutPfPresenter; it records an Error status with a
                // null cause, unlike ErrorStateAction, which supplies a message.
                PerformanceTracker.TrackingStatus.Error error = new PerformanceTracker.TrackingStatus.Error(null);
                ((CheckoutPfPresenter) this.target).recordPerformance(error);
                return Unit.INSTANCE;
            // Any other kind: target runs as a Function0 and its result is discarded.
            default:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
        }
    }
}
