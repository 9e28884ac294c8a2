/*
 * Records a merchant visit whenever a handled navigation action opens a merchant. Both entry
 * points filter by action type, read the merchant identifier, and pass it to markVisited, which
 * builds the request and calls the service. Every path returns a Completable that completes: other
 * actions and null identifiers skip the call, and service results or errors are swallowed, so
 * tracking never fails navigation.
 */
package navigation4

import app.feed.action.ShopOriginInfo
import com.eldarix.actions.network.models.AppNavigationActionV1
import com.eldarix.actions.network.models.InAppBrowserAction
import com.eldarix.actions.network.models.MerchantDetailsAction
import com.eldarix.actions.network.models.OpenURLAction
import com.eldarix.actions.network.models.merchantAri
import com.eldarix.shopping.network.api.anywhere.Action
import com.eldarix.shopping.network.recentmerchants.TorleTraService
import com.eldarix.shopping.network.recentmerchants.RecentlyViewedMarkRequest
import io.reactivex.rxjava3.core.Completable

public class RecentlyViewedTracker(
  private val torleTraService: TorleTraService,
) : NavigationHandler {
  override fun navigate(action: AppNavigationActionV1, shopOriginInfo: ShopOriginInfo): Completable {
    val merchantAri: String?
    return if (action is MerchantDetailsAction || action is InAppBrowserAction || action is OpenURLAction) {
      merchantAri = action.merchantAri
      // A null identifier skips the network call entirely.
      if (merchantAri != null) markVisited(merchantAri, shopOriginInfo) else Completable.complete()
    } else Completable.complete()
  }
  
  override fun navigateAction(action: Action, shopOriginInfo: ShopOriginInfo): Completable {
    val merchantAri: String?
    return if (action is Action.ActionMerchantDetails || action is Action.ActionVcnInStore || action is Action.ActionInStorePos
        || action is Action.ActionMerchantDeepLink || action is Action.ActionMdpInAppBrowser
        || action is Action.ActionInAppBrowser || action is Action.ActionMdpVcnAndBrowser
        || action is Action.ActionVcnAndBrowser) {
      // This covers the listed merchant-related Action variants. Any other variant completes
      // without a request.
      merchantAri = action.getMerchantAri()
      if (merchantAri != null) markVisited(merchantAri, shopOriginInfo) else Completable.complete()
    } else Completable.complete()
  }
  
  /**
   * For example, module "universal_search_results" gives "Search", and an unlisted module such as
   * "cart" falls through to "Shop".
   */
  private fun markVisited(merchantAri: String, shopOriginInfo: ShopOriginInfo): Completable {
    // Map the originating module to the screen reported with the visit
    val screenName =
      when (shopOriginInfo.moduleName) {
        "homepage", "deeplink" -> "Home"
        "search", "universal_search_results" -> "Search"
        else -> "Shop"
      }
    val request = RecentlyViewedMarkRequest(merchantAri, screenName)
    // ResultToCompletable turns any ApiResult into completion, and ErrorIgnorer turns an error
    // signal into completion too.
    val completable = torleTraService.mark(request).flatMapCompletable(ResultToCompletable).onErrorResumeNext(ErrorIgnorer)
    return completable
  }
}
