/*
 * Turns a credit-info response into the navigation stack for ValviRoDeepLinkHandler. A valviRo
 * page is added on top of the BUY home stack only when credit info was fetched successfully.
 */
package app.deeplink

import app.data.providers.DeepLinkAction
import app.feed.action.ShopOriginInfo
import app.tabs.NavTab
import com.eldarix.feed.valviRo.OffersAction
import com.eldarix.shopping.commons.network.FinancialCreditInfoResponse
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import paths.PageOptions
import kotlin.collections.plus

/**
 * Builds the merchant browser stack for both ValviRoAction and OffersAction.
 */
class OffersValviRoMapper(
  val action: DeepLinkAction,
  val parent: ValviRoDeepLinkHandler,
  val ari: String?,
) : Function<FinancialCreditInfoResponse, Single<List<PageOptions>>> {
  override fun apply(creditInfo: FinancialCreditInfoResponse): Single<List<PageOptions>> {
    // An OffersAction passes "show_only_offers" as the path's third argument; a ValviRoAction
    // passes null there.
    val isOffersDeeplink = action is OffersAction
    val navStackItems = parent.homePathProvider.build(NavTab.BUY, false)
    return when (creditInfo) {
      is FinancialCreditInfoResponse.FinancialCreditInfoSuccessResponse -> {
        val valviRo = parent.valviRoPathProvider.createValviRoPath(
          creditInfo.financialCreditInfo,
          null,
          if (isOffersDeeplink) "show_only_offers" else null,
          ari,
          ShopOriginInfo(null, "deeplink"),
          null,
        )
        Single.just(navStackItems + listOf(valviRo))
      }
      else -> {
        // Failed credit info leaves just the home stack, and ari is then dropped.
        Single.just(navStackItems)
      }
    }
  }
}
