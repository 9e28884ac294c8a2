/*
 * Holds the dependencies and shared state for the loan verification flow. Consumers in this
 * package read its page, schedulers, cache directory, downloader and tracking gateway. Its state
 * store starts from a default LoansDataState and reports changes back here. The page is
 * re-rendered only when the derived list state differs. Downloads are added to the shared
 * CompositeDisposable, and the latest one is also kept in downloadSubscription.
 */
package app.loans.ui3

import app.user2.User2
import analytics.CombinedAnalyticsTracker
import com.eldarix.loans.implementation.LoansVerificationPage
import com.eldarix.loans.implementation.network.LoansInternalGateway
import app.network.core.ThrottledDownloader
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import java.io.File
import app.loans.state.LoansDataState
import app.loans.state.LoansStateHolder
import app.loans.repayment.ObservableRefreshable
import app.loans.repayment.Refreshable
import app.performance.PerformanceTracker
import app.core.SchedulerProvider
import app.loading.StateChangeListener
import analytics.events5.AnalyticsEvent2

class VerificationPresenter(
  internal val currentLoansUseCase: Refreshable,
  internal val pastLoansUseCase: ObservableRefreshable,
  val trackingGateway: CombinedAnalyticsTracker,
  internal val schedulers: SchedulerProvider,
  val performanceTracker: PerformanceTracker,
  internal val loansGateway: LoansInternalGateway,
  internal val user: User2,
  internal val cacheDirectory: File,
  internal val rxFileDownloader: ThrottledDownloader
) : StateChangeListener<LoansDataState> {

  /**
   * Must be set before state changes or consumers run; reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  internal lateinit var page: LoansVerificationPage
  @JvmField internal val stateStore = LoansStateHolder(LoansDataState(), this)
  internal val disposables = CompositeDisposable()
  /**
   * VerificationResponseConsumer sets this to the latest download. The same disposable is also in
   * disposables, so clearing or disposing that composite disposes it too.
   */
  var downloadSubscription: Disposable? = null
  /** The latest verification-link request, kept apart from the presenter's other subscriptions. */
  internal var verificationDisposable: Disposable? = null

  override fun onStateChanged(previousState: LoansDataState, currentState: LoansDataState) {
    val currentListState = currentState.toListState()
    val previousListState = previousState.toListState()

    // Equal derived list states mean nothing visible changed, so the render is skipped.
    if (currentListState == previousListState) {
      return
    }

    page.render(currentListState)
  }

  companion object {
    /**
     * Records the failed-download event and page view. The download-error, verification-error and
     * response consumers call it for each of their failure paths.
     */
    fun logDownloadFailure(presenter: VerificationPresenter) {
      presenter.trackingGateway.logEvent(AnalyticsEvent2.LOAN_VERIFICATION_DOWNLOADED_FAIL)
      presenter.trackingGateway.trackPage("loan_verification_pdf_downloaded_failed")
    }
  }
}
