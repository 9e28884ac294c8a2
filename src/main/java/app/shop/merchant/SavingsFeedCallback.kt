/*
 * Several small callbacks share one function class. The id picks the branch, and capture holds
 * that branch's dependency, cast again on every call. Callers must pair each id with the matching
 * capture and argument types, because a mismatch fails a cast at runtime.
 */
package app.shop.merchant

import androidx.compose.ui.Modifier
import app.capture.onSeen
import app.network.result.ApiResult
import events.UiEventHandler
import app.ui.event.UiEvent
import com.eldarix.savings.api.network.models.PaginatedSavingsTransactions
import com.eldarix.savings.api.network.models.SavingsTransaction
import savings.transactions.TransactionsPresenter

/** Callback whose behaviour is chosen by [id]: 0 adds a seen tracker, 1 handles a transactions page, otherwise a link click. */
class SavingsFeedCallback(
  @JvmField val capture: Any,
  @JvmField val id: Int,
) : (Any?) -> Any? {
  /**
   * Returns the wrapped Modifier for id 0 and Unit for every other id.
   */
  override fun invoke(value: Any?): Any? {
    when (id) {
      0 -> {
        val modifier = value as Modifier
        val onView = capture as () -> Unit
        return modifier.onSeen { onView() }
      }
      1 -> {
        val response = value as ApiResult<PaginatedSavingsTransactions?, *>
        val presenter = capture as TransactionsPresenter
        when (response) {
          is ApiResult.SuccessResponse -> {
            var obj: PaginatedSavingsTransactions? = response.result
            // A success with a null body sets the next page token to null and submits an empty
            // list.
            presenter.nextPageToken = obj?.nextPagePath
            obj = response.result
            val transactions: List<SavingsTransaction> = obj?.transactions ?: emptyList()
            presenter.submitTransactions(transactions)
          }
          is ApiResult.NetworkError -> {
            // Network failures and server errors reach different page messages. A response
            // matching none of the three cases is ignored.
            presenter.page.showNoInternetError(response)
          }
          is ApiResult.ServerErrorResponse -> {
            presenter.page.showError(response)
          }
        }
        return Unit
      }
      else -> {
        val link = value as String
        (capture as UiEventHandler).onEvent(UiEvent.FormattedLinkClick(destination = link))
        return Unit
      }
    }
  }
}
