/*
 * An Rx Action that, when run, begins tracking the manage v3 tab load-time metric and records the
 * v3 success-rate metric as canceled, both through the owning presenter's performance tracker.
 */
package app.loans;

import app.performance.PerformanceTracker;
import io.reactivex.rxjava3.functions.Action;

public final class ReportLatencyAction implements Action {
    public final HomeTabPresenter owner;

    public ReportLatencyAction(HomeTabPresenter owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        PerformanceTracker performanceTracker = this.owner.getPerformanceTracker();
        performanceTracker.beginTracking(ManageV3TabLoadTimeMetric.INSTANCE);
        performanceTracker.trackResult(ManageV3SuccessRateMetric.INSTANCE, PerformanceTracker.TrackingStatus.Canceled.INSTANCE);
    }
}
