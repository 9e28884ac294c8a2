/*
 * Maps a credit-info response to the navigation stack for an editorial details deep link;
 * EditorialDetailsDeepLinkHandler uses it through flatMap on its non-landing-page path.
 */
package app.deeplink

import app.data.providers.DeepLinkAction
import app.editorial.EditorialDetailsOrigin
import app.feed.action.ShopOriginInfo
import com.eldarix.feed.editorialDetails.EditorialDetailsAction
import com.eldarix.shopping.commons.network.FinancialCreditInfoResponse
import app.tabs.NavTab
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import paths.PageOptions
import kotlin.collections.plus

class EditorialDetailsCreditMapper(
  val parent: EditorialDetailsDeepLinkHandler,
  val action: DeepLinkAction,
) : Function<FinancialCreditInfoResponse, Single<List<PageOptions>>> {
  override fun apply(creditInfo: FinancialCreditInfoResponse): Single<List<PageOptions>> {
    val navStackItems = parent.homePathProvider.build(NavTab.BUY, false)
    return when (creditInfo) {
      is FinancialCreditInfoResponse.FinancialCreditInfoSuccessResponse -> {
        // Unchecked cast that smart-casts action so its id can be read below; the handler only
        // constructs this mapper with an EditorialDetailsAction.
        action as EditorialDetailsAction
        val editorialDetails = parent.editorialDetailsPathProvider.create(
          action.id,
          creditInfo.financialCreditInfo,
          ShopOriginInfo(null, "deeplink"),
          null,
          EditorialDetailsOrigin.DEEP_LINK
        )
        // On success the editorial details page goes on top of the BUY home stack, with null in
        // place of a landing-page bottom sheet.
        Single.just(navStackItems + listOf(editorialDetails))
      }
      else -> {
        // Any non-success response still navigates, ending at the home stack rather than failing.
        Single.just(navStackItems)
      }
    }
  }
}
