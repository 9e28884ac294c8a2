/*
 * Turns a raw query string into a query-change action, wrapping it in a TextFieldValue, and passes
 * it to the page's onEvent.
 */
package aisearch

import com.eldarix.search.implementation.aisearch.AiSearchPage
import aisearch2.SearchAction
import androidx.compose.ui.text.input.TextFieldValue

internal class QueryInputHandler(
  private val page: AiSearchPage
) : Function1<Any?, Unit> {
  override fun invoke(p1: Any?) {
    val str = p1 as String
    val searchAction = SearchAction.QueryChange(TextFieldValue(str))
    page.onEvent(searchAction)
  }
}
