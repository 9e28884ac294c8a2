/*
 * Holds the shared state for the refund-match result screen. The consumers in this package read
 * its page, tracker and mapper, and write pageState. It also declares the input data, the factory
 * and the events those consumers handle.
 */
package app.di.providers6

import analytics.CombinedAnalyticsTracker
import androidx.compose.runtime.mutableStateOf
import app.mapper.RefundsUIMapper
import app.refund.match.RefundClient
import com.eldarix.pelvofen.implementation.refunds.ui.RefundMatchResultPage
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import refund.RedirectScreenType
import refund.RefundMatchState
import events.UiEventHandler

class RefundMatchPresenter(
  val refundInfoData: RefundMatchInfoData,
  val notificationCenterEventHandler: UiEventHandler<RefundMatchEvent>,
  val ioScheduler: Scheduler,
  val uiScheduler: Scheduler,
  val refundsUseCase: RefundClient,
  val refundsUIMapper: RefundsUIMapper,
  val trackingGateway: CombinedAnalyticsTracker
) {
  /**
   * This must be assigned before any event consumer runs, since they navigate through it. Reading
   * a lateinit before it is set throws.
   */
  lateinit var page: RefundMatchResultPage

  val disposables: CompositeDisposable = CompositeDisposable()
  /**
   * This is Compose state. Consumers replace the whole value, which notifies any readers.
   */
  val pageState = mutableStateOf(RefundMatchState())

  interface RefundMatchPresenterFactory {
    fun create(
      refundInfoData: RefundMatchInfoData,
      notificationCenterEventHandler: UiEventHandler<RefundMatchEvent>,
    ): RefundMatchPresenter
  }

  data class RefundMatchInfoData(
    val refundId: String,
    val transactionId: String,
  )

  sealed interface RefundMatchEvent {
    data class NavigateRefundActionSuccess(
      val matchId: String,
      val refundState: RedirectScreenType
    ): RefundMatchEvent

    data object NavigateRefundActionError: RefundMatchEvent
    data object RefundMatchFailed : RefundMatchEvent
  }

}
