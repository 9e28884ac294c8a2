/*
 * Sends a one-argument callback to one of three targets, chosen by kind. Kind 0 casts the argument
 * to a String and passes the page a related-product search action. Kind 1 flips a Boolean state.
 * Any other kind passes an ArrayMap to the DAO's related-children fetch.
 */
package aisearch

import androidx.collection.ArrayMap
import androidx.compose.runtime.MutableState
import com.eldarix.search.implementation.aisearch.AiSearchPage
import aisearch2.SearchAction
import app.data.dao.ConversationDaoImpl

internal class BooleanStringDispatcher(
  private val target: Any,
  private val kind: Int
) : Function1<Any?, Unit> {
  override fun invoke(p1: Any?) {
    when (kind) {
      0 -> {
        val str = p1 as String
        val k = AiSearchPage.defaultIntValue
        val searchAction = SearchAction.SearchRelatedProductAction(str)
        (target as AiSearchPage).handleEvent(searchAction)
      }
      1 -> {
        val bool = p1 as Boolean
        val state = target as MutableState<Boolean>
        // Inverts the state's current value, so each call toggles it.
        state.value = !state.value
      }
      else -> {
        val relations = p1 as ArrayMap<*, *>
        (target as ConversationDaoImpl).fetchRelatedChildren(relations)
      }
    }
  }
}
