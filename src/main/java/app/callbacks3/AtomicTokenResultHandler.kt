/*
 * Handles the atomic public-token response. On success it starts the atomic SDK with the token and
 * the account id, and otherwise it reports a load error on the page.
 */
package app.callbacks3

import app.network.result.ApiResult
import app.sdk.init.SdkInitializer
import com.eldarix.savings.v2.implementation.directdeposit.ui.ManageDirectDepositPresenter
import com.eldarix.savings.v2.network.direct_deposit.GenerateAtomicPublicTokenResponse

/** Starts the atomic flow on success; otherwise reports error. */
class AtomicTokenResultHandler(
  val owner: ManageDirectDepositPresenter,
  val accountId: String
) : (ApiResult<*, *>) -> Unit {
  override fun invoke(result: ApiResult<*, *>) {
    if (result is ApiResult.SuccessResponse) {
      val body = result.body!! as GenerateAtomicPublicTokenResponse
      // FlowStepCallback with kind 0 only unregisters the SDK from the context, while
      // AccountLinkStarter unregisters it and also reloads the manage data when the flow finishes.
      SdkInitializer.SdkInitializerDefaults.startWithDefaults(
        owner.atomic,
        owner.context,
        body.publicToken,
        accountId,
        FlowStepCallback(owner, 0),
        AccountLinkStarter(owner),
        null,
        64
      )
    } else {
      owner.page
        .reportError(RuntimeException("Unable to load direct deposit flow"))
    }
  }
}
