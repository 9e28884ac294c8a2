/*
 * Error handler for the home page state load: it reports the failure on the store and records the
 * throwable as an Error against both the page load time and the home tab success rate trackers.
 */
package app.home.factory

import analytics.events5.AnalyticsEvent2
import app.performance.PerformanceTracker
import io.reactivex.rxjava3.functions.Consumer
import tracking2.SuccessRateEvent

class LoadErrorConsumer(val viewModel: ShopHomeStore) : Consumer<Throwable> {
  override fun accept(it: Throwable) {
    viewModel.reportLoadFailed("fetchHomePageStateModel")
    viewModel.performanceTracker.trackResult(
      AnalyticsEvent2.HOME_PAGE_LOAD_TIME,
      PerformanceTracker.TrackingStatus.Error(
        it
      )
    )
    viewModel.performanceTracker.trackResult(SuccessRateEvent.HomeTabSuccessRate, PerformanceTracker.TrackingStatus.Error(it))
  }
}
