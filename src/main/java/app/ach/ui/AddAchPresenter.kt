/*
 * Holds the shared dependencies and state for adding an ACH account. These are the payment API
 * gateway, analytics, the performance tracker, the IO and UI schedulers, the disposables for
 * in-flight requests and the page. The listener and consumers read these fields directly.
 */
package app.ach.ui

import analytics.CombinedAnalyticsTracker
import analytics.events5.StandardNamed
import app.payment.PaymentDependencies
import app.performance.PerformanceTracker
import app.ui.ResponseCallbacks
import com.eldarix.instruments.network.api.models.Ach
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable

class AddAchPresenter(
  val paymentGateway: PaymentDependencies,
  val trackingGateway: CombinedAnalyticsTracker,
  val performanceTracker: PerformanceTracker,
  val ioScheduler: Scheduler,
  val uiScheduler: Scheduler,
) {
  val disposables = CompositeDisposable()
  /**
   * Must be set before any request callback runs, because they all use page and a lateinit read
   * before assignment throws.
   */
  lateinit var page: AddAchAccountView

  interface AddAchView : ResponseCallbacks {
    fun onAchAdded(ach: Ach)
    fun setLoading(set: Boolean)
  }

  companion object {
    val successRateStandardName: StandardNamed = object : StandardNamed {
      override val standardName = "success_rate_settings_add_ach"
    }
  }
}
