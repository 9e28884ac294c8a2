/*
 * Receives installment info paired with a merchant details result and turns it into either an
 * error dialog on the view model's page or one logged shopping action. The installment info is
 * used only on success, where it goes unchanged to the logger. A success yields a (merchant name,
 * action) pair or null, and only a non-null pair is logged.
 */
package aisearch

import com.eldarix.feed.api.network.response.merchantdetails.MerchantDetailsV2Response
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.search.implementation.aisearch.AiSearchViewModel
import com.eldarix.shopping.network.api.anywhere.Action
import app.feed.action.ShopOriginInfo
import io.reactivex.rxjava3.functions.Consumer
import app.network.result.ApiResult
import app.ui.ErrorHost

/**
 * Handles the merchant details result: shows errors on the page, or logs one of the merchant's shop actions.
 * For the deep link merchant its merchant deep link action is logged. Otherwise the first action that is not
 * [POS_IN_STORE or VCN_IN_STORE] is logged when it is a browser action, with the search session id, position
 * and the in-store action added to it.
 */
private class AiSearchResultConsumer(
  private val viewModel: AiSearchViewModel,
  private val merchantId: String,
  private val fallbackName: String,
  private val sessionId: String,
  private val position: Int,
): Consumer<Pair<InstallmentInfo, ApiResult<MerchantDetailsV2Response, *>>> {
  override fun accept(installmentInfoEApiResultPair: Pair<InstallmentInfo, ApiResult<MerchantDetailsV2Response, *>>) {
    val installmentInfo = installmentInfoEApiResultPair.first
    // Each error branch shows a dialog and logs nothing.
    when (val result = installmentInfoEApiResultPair.second) {
      is ApiResult.ServerErrorResponse ->
        ErrorHost.ErrorDialogHelper.showError(
          viewModel.page,
          result,
        )
      is ApiResult.NetworkError ->
        ErrorHost.ErrorDialogHelper.showNoInternetError(
          viewModel.page,
          result,
        )
      is ApiResult.SuccessResponse -> {
        // A success is expected to carry a body; the !! throws if it is null.
        val merchantDetailsV2Response = result.body!!
        // Only this one merchant id takes the deep link branch; for it, a missing merchant deep
        // link action yields null and nothing is logged.
        val action = if (merchantId == "I419A5OGJL3OSVA6") {
          val maybeMdl = merchantDetailsV2Response.shopActions
            .data
            .items
            .find { it.action.type == Action.ShopActionType.MERCHANT_DEEP_LINK.value }
            ?.action
          // Uses the deep link's own merchant name, or fallbackName when that is null.
          maybeMdl?.let { (((it) as Action.ActionMerchantDeepLink).data.merchantName ?: fallbackName) to it }
        } else {
          // The first in-store action, if any, is attached to the browser action below as
          // vcnAction; it may be null.
          val vcnAction = merchantDetailsV2Response.shopActions
            .data
            .items
            .find {
              it.action.type == Action.ShopActionType.POS_IN_STORE.value ||
                  it.action.type == Action.ShopActionType.VCN_IN_STORE.value
            }
            ?.action
          // Only the first non-in-store item is checked: for items [POS_IN_STORE, some other
          // action, an in-app browser action] this picks the second, which matches no branch
          // below, so nothing is logged.
          val maybeIab = merchantDetailsV2Response.shopActions
            .data
            .items
            .find {
              it.action.type != Action.ShopActionType.POS_IN_STORE.value &&
                  it.action.type != Action.ShopActionType.VCN_IN_STORE.value
            }
            ?.action

          // If it's an IAB action, send the analytics event
          when (val inAppBrowserAction = maybeIab) {
            is Action.ActionInAppBrowser -> {
              // The copy leaves the original action as it is and sets the session id, position and
              // in-store action, with shouldLogShoppingAction true.
              val modifiedInAppBrowserAction = inAppBrowserAction.copy(
                data = inAppBrowserAction.data.copy(
                  aiSearchSessionId = sessionId,
                  shouldLogShoppingAction = true,
                  position = position,
                  vcnAction = vcnAction,
                )
              )
              // Browser actions always use fallbackName, never a name from the response.
              fallbackName to modifiedInAppBrowserAction
            }
            is Action.ActionVcnAndBrowser -> {
              // Same update as above; the branch is repeated because each action type has its own
              // data class and its own copy.
              val modifiedInAppBrowserAction = inAppBrowserAction.copy(
                data = inAppBrowserAction.data.copy(
                  aiSearchSessionId = sessionId,
                  shouldLogShoppingAction = true,
                  position = position,
                  vcnAction = vcnAction,
                )
              )
              fallbackName to modifiedInAppBrowserAction
            }

            is Action.ActionMdpVcnAndBrowser -> {
              val modifiedInAppBrowserAction = inAppBrowserAction.copy(
                data = inAppBrowserAction.data.copy(
                  aiSearchSessionId = sessionId,
                  shouldLogShoppingAction = true,
                  position = position,
                  vcnAction = vcnAction,
                )
              )
              fallbackName to modifiedInAppBrowserAction
            }

            is Action.ActionMdpInAppBrowser -> {
              val modifiedInAppBrowserAction = inAppBrowserAction.copy(
                data = inAppBrowserAction.data.copy(
                  aiSearchSessionId = sessionId,
                  shouldLogShoppingAction = true,
                  position = position,
                  vcnAction = vcnAction,
                )
              )
              fallbackName to modifiedInAppBrowserAction
            }
            else -> null
          }
        }
        // Null here covers both a missing deep link action and a first non-in-store action that is
        // not a browser type.
        action?.let { action ->
          val merchantName = action.first

          // Fields with no meaning in AI search are passed as null, and the origin is tagged
          // ai_search.
          viewModel.shoppingActionLogger.logAction(
            action = action.second,
            merchantName = merchantName,
            installmentInfo = installmentInfo,
            originInfo = ShopOriginInfo(null, "ai_search"),
            giftCardLocation = null,
            productUrl = null,
            positionInCategory = null,
            brandName = null,
            usesAffirmCheckout = merchantDetailsV2Response.usesAffirmCheckout,
          )
        }
      }
    }
  }
}
