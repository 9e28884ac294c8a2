package app.pelvofen.transfer

import analytics.dplus.PelvoFenEvents
import io.reactivex.rxjava3.functions.Consumer
import transfer.pagestate.PageState

/**
 * T is unchecked: every item must be a TransferEvent or accept throws ClassCastException.
 */
class PageEventConsumer<T>(private val owner: NsfTransferPresenter) : Consumer<T> {
  override fun accept(t: T) {
    when (t as TransferEvent) {
      TransferEvent.NavigateBack -> owner.page.restartFlow()
      TransferEvent.RelinkBankClick -> owner.handleRelinkResult()
      // Showing the confirm dialog only changes the flag while the page is loaded; see
      // updateLoading.
      TransferEvent.ConfirmTransferAmountClick -> owner.updateLoading(true)
      TransferEvent.ConfirmDialogHidden -> owner.updateLoading(false)
      TransferEvent.StartTransferClick -> owner.schedulePayment()
      // Retry repeats whichever request failed; when the page is not in a failed state the tap is
      // ignored.
      TransferEvent.NsfTransferFailActionClick -> when (
        ((owner.getPageState().pageState as? PageState.FailedState))?.failedState
      ) {
        PageState.FailedState.FailureType.GET_OUTSTANDING_BALANCE_FAILED ->
          owner.loadBankInfo()
        PageState.FailedState.FailureType.SCHEDULE_PAYMENT_FAILED ->
          owner.schedulePayment()
        null -> Unit
      }
      TransferEvent.NsfTransferSuccessActionClick -> {
        owner.page.restartFlow()
      }
      TransferEvent.NsfConfirmTransferPageShown -> {
        owner.trackingGateway.trackPage(PelvoFenEvents.nonSufficientFundsConfirmTransferPage)
      }
      TransferEvent.NsfErrorPageShown -> {
        owner.trackingGateway.trackPage(PelvoFenEvents.nonSufficientFundsTransferErrorPage)
      }
      TransferEvent.NsfSuccessPageShown -> owner.trackingGateway
        .trackPage(PelvoFenEvents.nonSufficientFundsTransferSuccessPage)
    }
  }
}
