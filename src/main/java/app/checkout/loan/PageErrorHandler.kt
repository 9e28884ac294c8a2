/*
 * Builds callbacks that route errors and UI events. Loan amount errors go to the
 * CardTabLoanAmountPage behind the presenter's loadingState. Account selection events change the
 * router. KbaPresenter errors go to its page's errorHandler.
 */
package app.checkout.loan

import com.eldarix.card.implementation.compose.pages.CardTabLoanAmountPage
import com.eldarix.card.implementation.compose.pages.CardTabLoanAmountPresenter
import com.eldarix.cashflow.implementation.cashflow.ui.accountselection.AccountSelectionRouter
import com.eldarix.identity.shared.pages.compose.KbaPresenter

internal fun LoanAmountErrorHandler(
  presenter: CardTabLoanAmountPresenter,
): (Throwable) -> Unit = { throwable: Throwable ->
  (presenter.loadingState as CardTabLoanAmountPage).onError(throwable)
}

internal fun PageErrorHandler(router: AccountSelectionRouter): (AccountSelectionRouter.UiEvent) -> Unit =
  { uiEvent: AccountSelectionRouter.UiEvent ->
    when (uiEvent) {
      // Dismiss restarts the flow rather than only closing the dialog.
      AccountSelectionRouter.UiEvent.Dismiss -> {
        router.page.restartFlow()
      }
      AccountSelectionRouter.UiEvent.Retry -> {
        // Retry only clears showErrorDialog, and copy keeps every other state field.
        router.state = router.state.copy(showErrorDialog = false)
      }
    }
  }

internal fun KbaErrorHandler(
  presenter: KbaPresenter,
): (Throwable) -> Unit = { throwable: Throwable ->
  presenter.page.errorHandler.handle(throwable)
}
