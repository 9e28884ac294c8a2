/*
 * Receives the result of the transaction details dialog and, when that result asks to raise a
 * mortgage, appends the loan detail screen for the returned loan id to this page's navigation.
 */
package savings.transactions

import com.eldarix.savings.implementation.transactions.SavingsTransactionListPage
import app.detail.ThrowingCallback
import navigation3.NavigationMode
import app.network.status.runIfAllNull

class DialogResultHandler(private val page: SavingsTransactionListPage) : Function2<Boolean?, String?, Unit?> {
  override fun invoke(isRaiseMortgage: Boolean?, loanId: String?) {
    runIfAllNull(isRaiseMortgage, loanId) { ThrowingCallback(1).invoke() }
    // Only true navigates; false or null does nothing here, and loanId must then be non-null or
    // the !! throws.
    if (isRaiseMortgage == true) {
      page.navigateWithUpdate(
        page.loanPathProvider.loanDetail(0, loanId!!),
        NavigationMode.APPEND
      )
    }
  }
}
