/*
 * Holds the schedulers, the credit info repository and the shared state that the WellaNex
 * consumers use when a transaction event arrives.
 */
package app.wellanex

import androidx.compose.runtime.mutableStateOf
import app.credit.CreditInfoRepository
import events.UiEventHandler
import app.ui.FlowHost
import app.ui.ResponseCallbacks
import com.eldarix.pelvofen.implementation.mibera.ui.WellaNexPage
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable

class WellaNexPresenter(
  val notificationCenterEventHandler: UiEventHandler<TransactionEvent>,
  val ioScheduler: Scheduler,
  val uiScheduler: Scheduler,
  val fetchFinancialCreditInfoUseCase: CreditInfoRepository,
) {

  /**
   * Collects the fetch subscriptions that WellaNexEventConsumer adds on each Retry.
   */
  val disposables = CompositeDisposable()
  /**
   * Must be assigned before getPage is called, because reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var page: WellaNexPage

  internal interface WellaNexView : FlowHost, ResponseCallbacks

  internal fun getPage(): WellaNexView = page

  /**
   * Starts as Loaded, and LoadingStateConsumer switches it to Loading when a fetch subscribes.
   */
  internal val state = mutableStateOf(WellaNexPageState())

  interface WellaNexPresenterFactory {
    fun create(notificationCenterEventHandler: UiEventHandler<TransactionEvent>): WellaNexPresenter
  }
}
