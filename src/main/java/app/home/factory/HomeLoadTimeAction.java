/*
 * Rx Action that, when run, reports Success for both the home page load time metric and the home
 * tab success rate through the PerformanceTracker of the ShopHomeStore it was given.
 */
package app.home.factory;

import io.reactivex.rxjava3.functions.Action;
import analytics.events5.AnalyticsEvent2;
import app.performance.PerformanceTracker;
import tracking2.SuccessRateEvent;

public final class HomeLoadTimeAction implements Action {
    public final ShopHomeStore viewModel;

    public HomeLoadTimeAction(ShopHomeStore shopHomeStore) {
        this.viewModel = shopHomeStore;
    }

    @Override
    public final void run() {
        ShopHomeStore shopHomeStore = this.viewModel;
        shopHomeStore.performanceTracker.trackResult(AnalyticsEvent2.HOME_PAGE_LOAD_TIME, PerformanceTracker.TrackingStatus.Success.INSTANCE);
        shopHomeStore.performanceTracker.trackResult(SuccessRateEvent.HomeTabSuccessRate, PerformanceTracker.TrackingStatus.Success.INSTANCE);
    }
}
