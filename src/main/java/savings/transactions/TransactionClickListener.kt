/*
 * Click handler for one transaction row: it builds tracking parameters from the transaction's raw
 * type plus whichever ids it carries, then appends the transaction details screen to the page's
 * navigation with those parameters.
 */
package savings.transactions

import android.view.View
import com.eldarix.savings.api.network.models.SavingsTransaction
import com.eldarix.savings.implementation.transactions.SavingsTransactionListPage
import app.detail.IndexedNoOp
import navigation3.NavigationMode

class TransactionClickListener(
  private val page: SavingsTransactionListPage,
  private val transaction: SavingsTransaction,
) : View.OnClickListener {
  override fun onClick(
    v: View
  ) {
    val type = transaction._type
    // Spaces in the raw type become underscores, so "card purchase" becomes "card_purchase"; this
    // entry is always present, so the map starts at size 1.
    val trackingParams = mutableMapOf("transaction_type" to type.replace(" ", "_"))
    transaction.crbTransactionId?.let {
      trackingParams.put("crb_transaction_id", it)
    }
    transaction.crbMemoId?.let {
      trackingParams.put("crb_memo_id", it)
    }
    transaction.tankTransferId?.let {
      trackingParams.put("tank_transfer_id", it)
    }

    // Only open details when at least one transaction id is known
    if (trackingParams.size > 1) {
      val dialogGateway = IndexedNoOp(1)
      val transactionDialogResultHandler = DialogResultHandler(page)
      // The DialogResultHandler bound to this page is passed as the result handler for the details
      // path.
      val nextPath = page.transactionDetailsPathProvider.create(dialogGateway, transactionDialogResultHandler, trackingParams)
      page.navigateWithUpdate(
        nextPath,
        NavigationMode.APPEND
      )
    }
  }
}
