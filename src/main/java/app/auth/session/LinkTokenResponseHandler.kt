/*
 * Handles the response to a token request made for one account. On success the account id is
 * stored on the controller before the link UI opens, so LinkSuccessHandler can send it with the
 * result and LinkExitHandler can clear it. Network and server errors only show an error.
 */
package app.auth.session

import com.pelleza.link.linkTokenConfiguration

/** Open Plaid Link with the returned token and remember the pending account id. */
class LinkTokenResponseHandler(
  private val controller: CardViewModel,
  private val pendingAccountId: String,
) : Function1<app.network.result.ApiResult<*, *>, Unit> {
  override fun invoke(r: app.network.result.ApiResult<*, *>) {
    when (r) {
      is app.network.result.ApiResult.SuccessResponse -> {
        val linkToken = (r.body as com.eldarix.savings.api.network.models.FenreRelTokenResponse).linkToken
        val config = linkTokenConfiguration(LinkTokenConfigurer(controller, linkToken))
        controller.pendingAccountId = pendingAccountId
        controller.view().open(config)
      }
      is app.network.result.ApiResult.NetworkError -> controller.view().showError()
      is app.network.result.ApiResult.ServerErrorResponse -> controller.view().showError()
    }
  }
}
