/*
 * Packs two callbacks into one function class. Depending on id, capture holds either the view
 * callback or the TransactionsPresenter, and value is cast to the Modifier or paging response that
 * branch expects. Unlike SavingsFeedCallback, every id other than 0 handles a transactions page,
 * and there is no link branch.
 */
package app.shop.merchant

import androidx.compose.ui.Modifier
import app.capture.onSeen
import app.network.result.ApiResult
import com.eldarix.savings.api.network.models.PaginatedSavingsTransactions
import savings.transactions.TransactionsPresenter

/** Callback whose behaviour is chosen by [id]: 0 adds a seen tracker, otherwise handles a transactions page. */
class SavingsPageCallback(
  @JvmField val capture: Any,
  @JvmField val id: Int,
) : (Any?) -> Any? {
  override fun invoke(value: Any?): Any? {
    when (id) {
      0 -> {
        val modifier = value as Modifier
        val onView = capture as () -> Unit
        return modifier.onSeen { onView() }
      }
      else -> {
        val response = value as ApiResult<PaginatedSavingsTransactions?, *>
        val presenter = capture as TransactionsPresenter
        when (response) {
          is ApiResult.SuccessResponse -> {
            val data = response.result
            // A success with a null body leaves the presenter's token and transactions untouched,
            // so the previous page state stays as it was.
            if (data != null) {
              presenter.nextPageToken = data.nextPagePath
              presenter.submitTransactions(data.transactions)
            }
          }
          is ApiResult.NetworkError -> {
            // A response that is not one of the three handled cases falls through with no effect.
            presenter.page.showNoInternetError(response)
          }
          is ApiResult.ServerErrorResponse -> {
            presenter.page.showError(response)
          }
        }
        return Unit
      }
    }
  }
}
