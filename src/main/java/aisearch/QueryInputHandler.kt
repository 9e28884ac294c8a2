package aisearch

import com.eldarix.search.implementation.aisearch.AiSearchPage
import aisearch2.SearchAction

internal class QueryInputHandler(
  private val page: AiSearchPage
) : Function1<Any?, Unit> {
  /**
   * The argument must be a String, or the cast throws before any action is sent.
   */
  override fun invoke(p1: Any?) {
    val str = p1 as String
    val k = AiSearchPage.defaultIntValue
    val searchAction = SearchAction.QueryInputAction(str)
    page.handleEvent(searchAction)
  }
}
