/*
 * Rx Action that closes the presenter's app-load and home-page performance traces, then logs
 * IA_HOME_PAGE_LOADED through the presenter's tracking gateway.
 */
package app.home;

import com.eldarix.superapp.implementation.ui.IAHomeFeedPresenter;

import analytics.TrackingListener;
import analytics.events5.AnalyticsEvent2;
import app.analytics6.PostSignInHomeLoadTrace;
import app.performance.PerformanceTracker;

import io.reactivex.rxjava3.functions.Action;

public final class AppLoadTimingAction implements Action {
    public final IAHomeFeedPresenter presenter;

    public AppLoadTimingAction(IAHomeFeedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        IAHomeFeedPresenter presenter = this.presenter;
        // The destination attribute is set before endTracking runs for the same event on the next
        // lines.
        presenter.getPerformanceTracker().trackAttribute(AnalyticsEvent2.APP_LOAD_PERCEIVED_TIME, "destination", "home");
        PerformanceTracker performanceTracker = presenter.getPerformanceTracker();
        performanceTracker.endTracking(AnalyticsEvent2.APP_LOAD_PERCEIVED_TIME);
        AnalyticsEvent2 homePageEvent = AnalyticsEvent2.HOME_PAGE_PERCEIVED_TIME;
        // The home-page trace gets a Success status before it is ended; the app-load trace above
        // gets no status.
        performanceTracker.trackStatus(homePageEvent, PerformanceTracker.TrackingStatus.Success.INSTANCE);
        performanceTracker.endTracking(homePageEvent);
        // Also ends the post-sign-in trace, which is keyed by a trace object instead of an
        // AnalyticsEvent2 value.
        performanceTracker.endTracking(PostSignInHomeLoadTrace.INSTANCE);
        TrackingListener.Defaults.logEventDefaults(presenter.getTrackingGateway(), AnalyticsEvent2.IA_HOME_PAGE_LOADED, null, null, 6);
    }
}
