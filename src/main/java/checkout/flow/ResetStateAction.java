/*
 * Reports success to the presenter: each invoke passes Success.INSTANCE to recordPerformance and
 * returns Unit, so repeated calls record success again.
 */
package checkout.flow;

import app.performance.PerformanceTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStateAction implements Function0 {
    public final CheckoutPfPresenter presenter;

    public ResetStateAction(CheckoutPfPresenter checkoutPfPresenter) {
        this.presenter = checkoutPfPresenter;
    }

    @Override
    public final Object invoke() {
        PerformanceTracker.TrackingStatus.Success success = PerformanceTracker.TrackingStatus.Success.INSTANCE;
        this.presenter.recordPerformance(success);
        return Unit.INSTANCE;
    }
}
