/*
 * Builds the navigation stack for the landing-page variant of an editorial details deep link from
 * the zipped credit-info and landing-page results.
 */
package app.deeplink

import app.editorial.EditorialDetailsOrigin
import app.feed.action.ShopOriginInfo
import app.lookup.api.LandingPageData
import app.tabs.NavTab
import com.eldarix.shopping.commons.network.FinancialCreditInfoResponse
import io.reactivex.rxjava3.functions.Function
import paths.PageOptions
import kotlin.collections.plus

class EditorialDetailsPairMapper(
  val parent: EditorialDetailsDeepLinkHandler,
  val deeplinkData: String,
) : Function<Pair<FinancialCreditInfoResponse, LandingPageData>, List<PageOptions>> {
  override fun apply(pair: Pair<FinancialCreditInfoResponse, LandingPageData>): List<PageOptions> {
    var stack = parent.homePathProvider.build(NavTab.BUY, false)
    val creditInfo = pair.first
    if (creditInfo is FinancialCreditInfoResponse.FinancialCreditInfoSuccessResponse) {
      // The page id is the text before the first "&": "a&b" gives "a". Text with no "&" is used
      // whole, because split always returns at least one element.
      val id = deeplinkData.split("&").first()
      // Landing data that is not a PromotionalLandingPageBottomSheet is passed as null; a failed
      // credit response skips this page entirely.
      val editorialDetails = parent.editorialDetailsPathProvider.create(
          id,
          creditInfo.financialCreditInfo,
          ShopOriginInfo(null, "deeplink"),
          pair.second as? LandingPageData.PromotionalLandingPageBottomSheet,
          EditorialDetailsOrigin.DEEP_LINK
      )
      stack = stack + listOf(editorialDetails)
    }
    return stack
  }
}
