/*
 * Handles an error thrown by the add-ACH request. It logs ADD_ACH_FAIL as a warning in the
 * checkout area with the throwable, and marks both success-rate metrics as Error with that
 * throwable. Only after all tracking does it pass the throwable to the page's reportError.
 */
package app.ach.ui

import analytics.events5.AnalyticsEvent2
import analytics2.AnalyticsConstants
import app.analytics.LogLevel
import app.performance.PerformanceTracker
import checkout.autopay.AutopayAnalytics
import io.reactivex.rxjava3.functions.Consumer

class AchErrorConsumer(
  private val presenter: AddAchPresenter,
) : Consumer<Throwable> {
  override fun accept(it: Throwable) {
    presenter.trackingGateway.trackEventWithArea(
      AnalyticsEvent2.ADD_ACH_FAIL, AutopayAnalytics.checkoutArea, it, null, null,
      logLevel = LogLevel.WARNING,
    )
    val s = AddAchPresenter.successRateStandardName
    val u = presenter.performanceTracker
    u.trackResult(
      s, PerformanceTracker.TrackingStatus.Error(it),
    )
    u.trackResult(
      AnalyticsConstants.successRateAddPaymentInstrument,
      PerformanceTracker.TrackingStatus.Error(it),
    )
    presenter.page.reportError(it)
  }
}
