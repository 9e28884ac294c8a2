/*
 * Routes a deposit API result to the presenter's page. Success replaces the current screen with
 * the recurring deposit list, a network error shows the no-internet error, and a server error
 * response shows the error.
 */
package savings.transactions

import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.functions.Consumer
import navigation3.NavigationMode

internal class DepositResponseConsumer(
  private val presenter: DepositPresenter,
) : Consumer<ApiResult<*, *>> {
  override fun accept(depositResponse: ApiResult<*, *>) {
    fun showPage() {
      presenter.page.navigateTo(
        presenter.savingsPathProvider.recurringDepositList(),
        NavigationMode.REPLACE_PREVIOUS_INSTANCE,
      )
    }

    fun showNetworkError(response: ApiResult.NetworkError) {
      presenter.page.showNoInternetError(response)
    }

    fun showServerErrorResponse(response: ApiResult.ServerErrorResponse<ErrorResponse>) {
      presenter.page.showError(response)
    }

    // A result matching none of the three branches leaves the page unchanged.
    when (depositResponse) {
      is ApiResult.SuccessResponse -> showPage()
      is ApiResult.NetworkError -> showNetworkError(depositResponse)
      is ApiResult.ServerErrorResponse<*> -> @Suppress("UNCHECKED_CAST") showServerErrorResponse(depositResponse as ApiResult.ServerErrorResponse<ErrorResponse>)
    }
  }
}
