/*
 * Routes transfer UI events to the presenter. Back and success clicks restart the flow, the other
 * clicks toggle the confirm dialog, start relinking, or schedule or retry the payment, and
 * page-shown events record analytics page views. The cast to TransferEvent makes any other item
 * throw ClassCastException.
 */
package app.pelvofen.transfer

import analytics.dplus.PelvoFenEvents
import io.reactivex.rxjava3.functions.Consumer
import transfer.pagestate.PageState

class PageEventConsumer<T : Any>(private val owner: NsfTransferPresenter) : Consumer<T> {
  override fun accept(t: T) {
    when (t as TransferEvent) {
      is TransferEvent.NavigateBack -> owner.page.restartFlow()
      is TransferEvent.RelinkBankClick -> owner.handleRelinkResult()
      is TransferEvent.ConfirmTransferAmountClick -> owner.updateLoading(true)
      is TransferEvent.ConfirmDialogHidden -> owner.updateLoading(false)
      is TransferEvent.StartTransferClick -> owner.schedulePayment()
      is TransferEvent.NsfTransferFailActionClick -> when (
        ((owner.getPageState().pageState as? PageState.FailedState))?.failedState
      ) {
        PageState.FailedState.FailureType.GET_OUTSTANDING_BALANCE_FAILED ->
          owner.loadBankInfo()
        PageState.FailedState.FailureType.SCHEDULE_PAYMENT_FAILED ->
          owner.schedulePayment()
        null -> Unit
      }
      is TransferEvent.NsfTransferSuccessActionClick -> {
        owner.page.restartFlow()
      }
      is TransferEvent.NsfConfirmTransferPageShown -> {
        owner.trackingGateway.trackPage(PelvoFenEvents.nsfConfirmTransferPage)
      }
      is TransferEvent.NsfErrorPageShown -> {
        owner.trackingGateway.trackPage(PelvoFenEvents.nsfTransferErrorPage)
      }
      is TransferEvent.NsfSuccessPageShown -> owner.trackingGateway
        .trackPage(PelvoFenEvents.nsfTransferSuccessPage)
    }
  }
}
