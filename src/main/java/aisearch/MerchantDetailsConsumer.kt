/*
 * Handles the lookup result for a tapped AI search merchant. The pair's first element goes on to
 * the shop action handler as installment info. The second element decides the outcome: success
 * logs an in-app-browser action, and server or network errors go to the page's error views.
 */
package aisearch

import app.feed.action.ShopOriginInfo
import app.network.result.ApiResult
import com.eldarix.feed.api.analytics.MarketplaceEntityMetadata
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.search.implementation.aisearch.AiSearchViewModel
import com.eldarix.shopping.network.api.anywhere.Action
import com.eldarix.shopping.network.api.anywhere.ActionInAppBrowserData
import io.reactivex.rxjava3.functions.Consumer

/**
 * Takes the zipped credit info and merchant details of a tapped AI search merchant: on success the
 * merchant's page (its url from the results) opens in the in-app browser; errors go to the page.
 */
class MerchantDetailsConsumer(
  private val viewModel: AiSearchViewModel,
  private val merchantId: String,
  private val merchantAri: String?,
  private val url: String,
  private val tileIndex: Int,
) : Consumer<Pair<InstallmentInfo, ApiResult<*, *>>> {
  @Suppress("UNCHECKED_CAST")
  override fun accept(result: Pair<InstallmentInfo, ApiResult<*, *>>) {
    // Only the second element chooses the branch. Any other result type is dropped without
    // feedback.
    when (val details = result.second) {
      is ApiResult.SuccessResponse -> {
        val type = Action.ShopActionType.IN_APP_BROWSER.value
        // Uses merchantId when no ari was given. The merchant name is left empty.
        val data = ActionInAppBrowserData(
          merchantAri = merchantAri ?: merchantId,
          browserType = type,
          merchantLandingUrl = url,
          merchantName = "",
        )
        // The trailing positional arguments are null, null, null, true and false. Their meaning
        // follows logAction's parameter order, so keep that order when editing.
        viewModel.shopActionHandler.logAction(
          Action.ActionInAppBrowser(type, data),
          "ai_search",
          result.first,
          ShopOriginInfo(null, "ai_search"),
          MarketplaceEntityMetadata(positionInFeed = tileIndex, itemAri = merchantAri),
          null, null, null, true, false,
        )
      }
      is ApiResult.ServerErrorResponse -> viewModel.page.showError(details as ApiResult.ServerErrorResponse<com.eldarix.network.response.ErrorResponse>)
      is ApiResult.NetworkError -> viewModel.page.showNoInternetError(details)
      else -> {}
    }
  }
}
