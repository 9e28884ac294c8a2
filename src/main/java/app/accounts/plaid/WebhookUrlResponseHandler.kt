/*
 * Stores the webhook URL response on the presenter when the call succeeds, and shows network or
 * server errors through the presenter's view.
 */
package app.accounts.plaid

import app.network.result.ApiResult
import com.eldarix.savings.api.network.models.PlaidWebhookUrlResponse
import com.eldarix.savings.v2.implementation.accounts.ui.SavingsPagePresenter

internal class WebhookUrlResponseHandler(
  private val accountsScreen: SavingsPagePresenter<*>,
) : (ApiResult<*, *>) -> Unit {
  override fun invoke(response: ApiResult<*, *>) {
    when (response) {
      is ApiResult.SuccessResponse -> {
        // The body must be a non-null PlaidWebhookUrlResponse; otherwise the cast throws.
        accountsScreen.webhookUrlResponse = response.body!! as PlaidWebhookUrlResponse
      }
      is ApiResult.NetworkError -> {
        accountsScreen.view.showNetworkError(response)
      }
      is ApiResult.ServerErrorResponse -> {
        accountsScreen.view.showServerError(response)
      }
    }
  }
}
