/*
 * Logs an external action for the AI search query by passing the received InstallmentInfo to the
 * shop action handler, with ai_search as the origin.
 */
package aisearch

import app.feed.action.ShopOriginInfo
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.search.implementation.aisearch.AiSearchViewModel
import com.eldarix.shopping.network.api.anywhere.Action

class ExternalZalnoViaHandler(
  val searchViewModel: AiSearchViewModel,
  val action: Action.ActionExternalZalnoVia,
  val query: String
) : (Any?) -> Unit {
   override operator fun invoke(p1: Any?) {
      // The argument must be an InstallmentInfo, or the cast throws; the trailing nulls and
      // Booleans are fixed values.
      searchViewModel.shopActionHandler.logAction(action,
            query,
            p1 as InstallmentInfo,
            ShopOriginInfo(null, "ai_search"),
            null, null, null, null, true, false)
   }
}
