/*
 * Routes an API result for the savings page. Success starts the presenter again through onStart.
 * Network and server errors go to the view's matching display method, which receives the result
 * itself.
 */
package app.accounts.plaid

import app.network.result.ApiResult
import com.eldarix.savings.v2.implementation.accounts.ui.SavingsPagePresenter

class PageResponseHandler(private val presenter: SavingsPagePresenter<*>) : (ApiResult<*, *>) -> Unit {

  override fun invoke(response: ApiResult<*, *>) {
    when (response) {
      is ApiResult.SuccessResponse -> presenter.onStart()
      is ApiResult.NetworkError -> presenter.view.showNetworkError(response)
      is ApiResult.ServerErrorResponse -> presenter.view.showServerError(response)
    }
  }
}
