/*
 * Handles the result of a magic-auth URL request for the held shop action. An error result sends
 * the unchanged action through MerchantDetailsPresenter.sendShopAction. A success rewrites the
 * in-store POS action's landing URL and logs the result through the presenter's
 * shopActionClickHandler, using the presenter's credit info, path fields and initialLoad.
 */
package app.merchant

import com.eldarix.auth.network.api.response.MagicAuthUrlResponse
import com.eldarix.feed.merchantDetails.MerchantDetailsPresenter
import com.eldarix.shopping.network.api.anywhere.Action
import app.network.result.ApiResult
import io.reactivex.rxjava3.functions.Consumer

class ActionRouter<T : ApiResult<MagicAuthUrlResponse, *>>(
  private val presenter: MerchantDetailsPresenter,
  private val action: Action?,
  private val fallbackUrl: String,
  private val source: String
) : Consumer<T> {

  override fun accept(response: T) {
    when (response) {
      is ApiResult.NetworkError, is ApiResult.ServerErrorResponse<*> -> {
        // action must be non-null on this path; the !! throws otherwise.
        MerchantDetailsPresenter.sendShopAction(presenter, action!!, source, null)
      }
      is ApiResult.SuccessResponse<*> -> {
        // On success the held action must be an ActionInStorePos, or this cast throws.
        val inStorePosAction = action as Action.ActionInStorePos
        // A null body or a null magicAuthUrl leaves fallbackUrl as the landing URL.
        val magicAuthUrl = (response.body as MagicAuthUrlResponse?)?.magicAuthUrl ?: fallbackUrl
        val updatedData = inStorePosAction.data.copy(
            merchantLandingUrl = magicAuthUrl
        )
        val updatedAction = inStorePosAction.copy(
            data = updatedData
        )

        presenter.shopActionClickHandler.logAction(
            /* shopAction = */ updatedAction,
            /* rowId = */ source,
            /* creditInfo = */ presenter.creditInfo,
            /* shopOriginInfo = */ presenter.path.shopOriginInfo,
            /* trackingContext = */ presenter.path.trackingContext,
            /* creditTrackingCode = */ null,
            /* flowCopy = */ presenter.path.flowCopy,
            /* validation = */ null,
            /* initialLoad = */ presenter.initialLoad,
            /* isAutomatic = */ false
        )
      }
    }
  }

}
