/*
 * Sends a one-argument callback by kind. Kind 0 casts the argument to a ShopResultTitleDataModel
 * and passes the page a search-suggestion action. Every other kind casts it to an ArrayMap and
 * asks the DAO to fetch related records.
 */
package aisearch

import androidx.collection.ArrayMap
import com.eldarix.search.implementation.aisearch.AiSearchPage
import com.eldarix.shopping.network.api.models.ShopResultTitleDataModel
import aisearch2.SearchAction
import app.data.dao.ConversationDaoImpl

internal class TitleEventDispatcher(
  private val target: Any,
  private val kind: Int
) : Function1<Any?, Unit> {
  override fun invoke(p1: Any?) {
    when (kind) {
      0 -> {
        val str = p1 as ShopResultTitleDataModel
        val k = AiSearchPage.defaultIntValue
        val searchAction = SearchAction.SearchSuggestionAction(str)
        (target as AiSearchPage).handleEvent(searchAction)
      }
      else -> {
        val relations = p1 as ArrayMap<*, *>
        (target as ConversationDaoImpl).fetchRelatedRecords(relations)
      }
    }
  }
}
