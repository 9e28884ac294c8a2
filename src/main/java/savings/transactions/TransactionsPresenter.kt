/*
 * Turns transaction-page API results into the list's contents. First-page and next-page successes
 * store the next-page token and pass their transactions on, while network and server errors go to
 * the page. Transactions are split by status, appended to the adapter's pending or completed list
 * when not already there, and then the adapter's sections are rebuilt from both lists and the
 * whole list is refreshed. page must be assigned before any result arrives, because every path
 * reads it.
 */
package savings.transactions

import analytics.CombinedAnalyticsTracker
import android.util.ArrayMap
import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import com.eldarix.savings.api.network.gateway.SavingsGateway
import com.eldarix.savings.api.network.models.PaginatedSavingsTransactions
import com.eldarix.savings.api.network.models.SavingsTransaction
import com.eldarix.savings.api.network.models.SavingsTransaction.SavingsTransactionStatus
import com.eldarix.savings.implementation.transactions.SavingsTransactionListPage
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import savings.R
import app.network.status.SectionedListIndex
import kotlin.comparisons.reverseOrder
import kotlin.collections.toSortedMap

class TransactionsPresenter(
  val trackingGateway: CombinedAnalyticsTracker,
  val savingsGateway: SavingsGateway,
  val ioScheduler: Scheduler,
  val uiScheduler: Scheduler,
) {
  /**
   * Must be assigned before any handler runs, or accessing it throws.
   */
  lateinit var page: SavingsTransactionListPage
  /**
   * Replaced on each non-empty success, and becomes null when the response carries no next page
   * path.
   */
  var nextPageToken: String? = null
  val disposables: CompositeDisposable = CompositeDisposable()

  /**
   * Handles the first page of activity: a success replaces the next-page token and submits its
   * transactions (none for an empty body); errors are shown on the page.
   */
  fun onActivityLoaded(response: ApiResult<PaginatedSavingsTransactions?, ErrorResponse>) {
    when (response) {
      is ApiResult.SuccessResponse -> {
        nextPageToken = response.body?.nextPagePath
        submitTransactions(response.body?.transactions ?: emptyList())
      }
      is ApiResult.NetworkError -> page.showNoInternetError(response)
      is ApiResult.ServerErrorResponse -> page.showError(response)
    }
  }

  /** Handles a following page: an empty body leaves the token and the lists as they are. */
  fun onNextPageLoaded(response: ApiResult<PaginatedSavingsTransactions?, ErrorResponse>) {
    when (response) {
      is ApiResult.SuccessResponse -> response.body?.let {
        nextPageToken = it.nextPagePath
        submitTransactions(it.transactions)
      }
      is ApiResult.NetworkError -> page.showNoInternetError(response)
      is ApiResult.ServerErrorResponse -> page.showError(response)
    }
  }

  fun submitTransactions(result: List<SavingsTransaction>) {
    // The first list holds transactions whose raw status equals the completed value; everything
    // else, including unknown statuses, is treated as pending.
    val (first, second) = result.partition {
      it._status == SavingsTransactionStatus.COMPLETED.jsonValue
    }
    submitResults(first, second)
  }

  private fun submitResults(
    completed: List<SavingsTransaction>,
    pending: List<SavingsTransaction>?
  ) {
    val adapter = page.adapter
    val pendingTransactions = adapter.pendingTransactions
    val completedTransactions = adapter.completedTransactions

    if (pending != null) {
      // The contains check only compares against the existing list, so two equal transactions in
      // the same batch are both added.
      pendingTransactions.addAll(
        pending.filter {
          pendingTransactions.contains(it).not()
        }
      )
    }

    // Deduplication relies on SavingsTransaction equality and scans the whole list for each
    // incoming item.
    completedTransactions.addAll(
      completed.filter { completedTransactions.contains(it).not() }
    )

    synchronized(adapter) {
      val map = ArrayMap<Int, List<SavingsTransaction>>()
      // An empty list produces no section, so its header is not shown.
      if (adapter.pendingTransactions.isNotEmpty()) {
        map[R.string.savings_transaction_list_headers_pending] = adapter.pendingTransactions
      }
      if (adapter.completedTransactions.isNotEmpty()) {
        map[R.string.savings_transaction_list_headers_completed] = adapter.completedTransactions
      }

      // Sections are ordered by descending string-resource id, so header order follows the id
      // values rather than insertion order.
      val listIndex = SectionedListIndex(map.toSortedMap(reverseOrder()))
      adapter.sections = listIndex
      // The whole list is redrawn because the rebuilt index can shift every position.
      adapter.notifyDataSetChanged()
    }
  }
}
