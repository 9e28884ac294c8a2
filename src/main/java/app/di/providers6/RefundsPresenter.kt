/*
 * Holds the refunds-list screen's collaborators and mutable state. The consumers in this package
 * write pageState and transactionId, read the mapper and formatter, and navigate through page. The
 * factory needs only the refund data and the event handler.
 */
package app.di.providers6

import analytics.CombinedAnalyticsTracker
import androidx.compose.runtime.mutableStateOf
import app.mapper.RefundsUIMapper
import app.money.MoneyFormatter2
import app.refund.match.RefundMatchesClient
import com.eldarix.pelvofen.implementation.refunds.ui.RefundsPage
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import refund.RefundsState
import events.UiEventHandler

class RefundsPresenter(
  val refundInfoData: RefundInfoData,
  val notificationCenterEventHandler: UiEventHandler<RefundsEvent>,
  val ioScheduler: Scheduler,
  val uiScheduler: Scheduler,
  val refundsUseCase: RefundMatchesClient,
  val refundsUIMapper: RefundsUIMapper,
  val moneyFormatter: MoneyFormatter2,
  val trackingGateway: CombinedAnalyticsTracker
) {
  /**
   * Set this before events arrive, because ConfirmRefunds and BackButtonClicked use it, and an
   * unset lateinit throws.
   */
  lateinit var page: RefundsPage

  val disposables: CompositeDisposable = CompositeDisposable()
  val pageState = mutableStateOf(RefundsState())
  // Transaction picked via radio button; used when the refunds are confirmed.
  var transactionId: String = ""

  interface RefundsPresenterFactory {
    fun create(
      refundInfoData: RefundInfoData,
      notificationCenterEventHandler: UiEventHandler<RefundsEvent>
    ): RefundsPresenter
  }
  data class RefundInfoData(
    val refundId: String
  )

  /**
   * RadioButtonClick carries the id that is stored into transactionId; the two objects carry no
   * data.
   */
  sealed interface RefundsEvent{
    data class RadioButtonClick(val transactionId: String): RefundsEvent
    data object ConfirmRefunds: RefundsEvent
    data object BackButtonClicked: RefundsEvent
  }
}
