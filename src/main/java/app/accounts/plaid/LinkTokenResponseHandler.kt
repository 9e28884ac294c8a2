/*
 * Handles the link token response: a success starts the Link flow with the returned token and the
 * flow name given at construction, while network and server errors go to the presenter's view.
 */
package app.accounts.plaid

import app.network.result.ApiResult
import com.eldarix.savings.api.network.models.FenreRelTokenResponse
import com.eldarix.savings.v2.implementation.accounts.ui.SavingsPagePresenter

internal class LinkTokenResponseHandler(
  private val accountsScreen: SavingsPagePresenter<*>,
  private val flowName: String,
) : (ApiResult<*, *>) -> Unit {
  override fun invoke(response: ApiResult<*, *>) {
    when (response) {
      is ApiResult.SuccessResponse -> {
        // A success body must be a FenreRelTokenResponse; a null body or any other type throws.
        val fenreRelTokenResponse = response.body!! as FenreRelTokenResponse
        // The flow name is passed on unchanged from the constructor.
        accountsScreen.startFenreRel(fenreRelTokenResponse.linkToken, flowName)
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
