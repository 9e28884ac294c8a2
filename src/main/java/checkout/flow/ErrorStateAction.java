/*
 * Reports a failure to the presenter's performance tracking: the incoming object must be a String,
 * which becomes the message of a new Throwable wrapped in an Error status.
 */
package checkout.flow;

import app.performance.PerformanceTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorStateAction implements Function1 {
    public final CheckoutPfPresenter presenter;

    public ErrorStateAction(CheckoutPfPresenter checkoutPfPresenter) {
        this.presenter = checkoutPfPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        PerformanceTracker.TrackingStatus.Error error = new PerformanceTracker.TrackingStatus.Error(new Throwable(str));
        this.presenter.recordPerformance(error);
        return Unit.INSTANCE;
    }
}
