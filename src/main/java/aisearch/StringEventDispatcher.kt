/*
 * Sends a one-argument callback by kind. Kind 0 casts the argument to a String and passes the page
 * a product search action. Every other kind casts it to an ArrayMap and asks the DAO to fetch
 * related entries.
 */
package aisearch

import androidx.collection.ArrayMap
import com.eldarix.search.implementation.aisearch.AiSearchPage
import aisearch2.SearchAction
import app.data.dao.ConversationDaoImpl

internal class StringEventDispatcher(
  private val target: Any,
  private val kind: Int
) : Function1<Any?, Unit> {
  override fun invoke(p1: Any?) {
    when (kind) {
      0 -> {
        val str = p1 as String
        val k = AiSearchPage.defaultIntValue
        val searchAction = SearchAction.SearchProductAction(str)
        (target as AiSearchPage).handleEvent(searchAction)
      }
      else -> {
        val relations = p1 as ArrayMap<*, *>
        (target as ConversationDaoImpl).fetchRelatedEntries(relations)
      }
    }
  }
}
