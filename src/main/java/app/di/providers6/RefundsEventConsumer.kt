/*
 * Handles refunds-screen events. A radio click remembers the chosen transaction, and confirming
 * opens the match screen in place of this one. Back logs the exit tap, then restarts the flow.
 */
package app.di.providers6

import analytics.dplus.PelvoFenEvents
import com.eldarix.pelvofen.implementation.refunds.path.match.RefundMatchPath
import io.reactivex.rxjava3.functions.Consumer
import navigation3.NavigationMode

class RefundsEventConsumer(
  private val presenter: RefundsPresenter
) : Consumer<RefundsPresenter.RefundsEvent> {
  override fun accept(event: RefundsPresenter.RefundsEvent) {
    when (event) {
      is RefundsPresenter.RefundsEvent.RadioButtonClick -> {
        presenter.transactionId = event.transactionId
      }

      is RefundsPresenter.RefundsEvent.ConfirmRefunds -> {
        // Uses whichever transactionId was last clicked; with no click it is still the presenter's
        // empty default.
        presenter.page.navigate(
          RefundMatchPath(
            presenter.refundInfoData.refundId,
            presenter.transactionId
          ),
          NavigationMode.REPLACE_CURRENT
        )
      }

      is RefundsPresenter.RefundsEvent.BackButtonClicked -> {
        presenter.trackingGateway.trackAction(PelvoFenEvents.refundExitRefundMatchCta)
        presenter.page.restartFlow()
      }
    }
  }
}
