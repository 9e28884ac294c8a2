/*
 * Resolves an item logo hero view-all deep link. It fetches credit info, then returns the BUY home
 * stack. When the fetch succeeded, an ItemLogoHeroViewAllPath for the action's module id goes on
 * top.
 */
package app.deeplink

import app.credit.CreditInfoRepository
import app.data.providers.DeepLinkAction
import app.data.providers.ItemsFetcher
import app.feed.action.ShopOriginInfo
import app.tabs.HomePathProvider
import app.tabs.NavTab
import com.eldarix.feed.itemLogoHeroViewAll.ItemLogoHeroViewAllAction
import com.eldarix.feed.itemLogoHeroViewAll.ItemLogoHeroViewAllPath
import com.eldarix.shopping.commons.network.FinancialCreditInfoResponse
import io.reactivex.rxjava3.core.Single
import paths.PageOptions
import kotlin.collections.plus

class ItemLogoHeroViewAllDeepLinkHandler(
  val fetchFinancialCreditInfoUseCase: CreditInfoRepository,
  val homePathProvider: HomePathProvider,
) : ItemsFetcher {

  override fun fetchItems(action: DeepLinkAction): Single<List<PageOptions>> {
    return when (action) {
      is ItemLogoHeroViewAllAction -> {
        // The home stack is built inside flatMap, once per credit-info result. Unlike the other
        // deep-link handlers, build is called with only the tab argument.
        fetchFinancialCreditInfoUseCase.fetchCreditInfo().flatMap { creditInfo ->
          val navStackItems = homePathProvider.build(NavTab.BUY)
          when (creditInfo) {
            is FinancialCreditInfoResponse.FinancialCreditInfoSuccessResponse -> {
              val itemFragments = ItemLogoHeroViewAllPath(
                  moduleId = action.id,
                  shopOriginInfo = ShopOriginInfo(null, "deeplink"),
                  creditInfo = creditInfo.financialCreditInfo)
              Single.just(navStackItems + listOf(itemFragments))
            }
            else -> {
              // A non-success response still yields the home stack instead of an error.
              Single.just(navStackItems)
            }
          }
        }
      }
      else -> {
        // Thrown synchronously from fetchItems, before any Single exists.
        throw IllegalArgumentException("DeepLinkAction $action not handled")
      }
    }
  }
}
