/*
 * Sends a one-argument callback by kind. Kind 0 wraps a text field value in a query-change action
 * for the page. Every other kind passes a LongSparseArray to the DAO's long-keyed relation fetch.
 */
package aisearch

import androidx.collection.LongSparseArray
import com.eldarix.search.implementation.aisearch.AiSearchPage
import aisearch2.SearchAction.QueryChangeAction
import app.data.dao.ConversationDaoImpl
import androidx.compose.ui.text.input.TextFieldValue as SearchQuery

internal class PageEventDispatcher(
  private val target: Any,
  private val kind: Int
) : Function1<Any?, Unit> {
  override fun invoke(p1: Any?) {
    when (kind) {
      0 -> {
        // The argument must be a TextFieldValue. A plain String here fails the cast with a
        // ClassCastException.
        val query = p1 as SearchQuery
        val k = AiSearchPage.defaultIntValue
        val searchAction = QueryChangeAction(query)
        (target as AiSearchPage).handleEvent(searchAction)
      }
      else -> {
        val relations = p1 as LongSparseArray<*>
        (target as ConversationDaoImpl).fetchRelationsByLongKey(relations)
      }
    }
  }
}
