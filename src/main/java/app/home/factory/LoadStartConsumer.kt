/*
 * Runs when the home page load is subscribed to and starts completion tracking for both the load
 * time and the home tab success rate; the Disposable itself is ignored.
 */
package app.home.factory

import analytics.events5.AnalyticsEvent2
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import tracking2.SuccessRateEvent

class LoadStartConsumer(
  val viewModel: ShopHomeStore
) : Consumer<Disposable> {
  override fun accept(it: Disposable) {
    viewModel.performanceTracker.recordCompletion(AnalyticsEvent2.HOME_PAGE_LOAD_TIME, true)
    viewModel.performanceTracker.recordCompletion(SuccessRateEvent.HomeTabSuccessRate, false)
  }
}
