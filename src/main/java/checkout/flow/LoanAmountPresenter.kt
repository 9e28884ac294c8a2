/*
 * Holds the collaborators that loan-amount callbacks reach into: analytics, result handling, UI
 * and IO schedulers, the checkout listener and the feature-flag registry. It also holds a shared
 * subscription container and the page.
 */
package checkout.flow

import analytics.CombinedAnalyticsTracker
import app.featureflags2.ExperimentRegistry
import app.onboarding.state.PfResultHandler
import app.ui.ListView
import directdeposit.callbacks.MerchantPaymentListener
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable

class LoanAmountPresenter(
  val trackingGateway: CombinedAnalyticsTracker,
  val pfResultHandler: PfResultHandler,
  internal val uiScheduler: Scheduler,
  internal val ioScheduler: Scheduler,
  internal val checkoutCoordinator: MerchantPaymentListener,
  val experimentation: ExperimentRegistry,
) {
  internal val disposables: CompositeDisposable = CompositeDisposable()
  /**
   * Must be assigned before any callback reads it, because reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var page: LoanAmountView

  /**
   * Creates a presenter for a given checkout listener, so the listener is the only argument that
   * changes between instances.
   */
  fun interface LoanAmountPresenterFactory {
    fun create(checkoutCoordinator: MerchantPaymentListener): LoanAmountPresenter
  }

  interface LoanAmountView: ListView {
    fun setCTAButtonLoading(show: Boolean)
  }
}
