/*
 * Forwards a merchant-seen event to the AI search page; any other argument type fails the cast.
 */
package aisearch

import aisearch2.SearchAction
import com.eldarix.search.implementation.aisearch.AiSearchPage

class ImpressionEventHandler(val page: AiSearchPage) : (Any?) -> Unit {
   override operator fun invoke(p1: Any?) {
      page.onEvent(p1 as SearchAction.MerchantSeen)
   }
}
