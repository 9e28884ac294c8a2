/*
 * Turns a quick-filter callback of label, selected flag and tracker into a QuickFilterClicked
 * event on the AI search page.
 */
package aisearch

import aisearch2.SearchAction
import com.eldarix.network.models.TrackerV3
import com.eldarix.search.implementation.aisearch.AiSearchPage

class OptionsSelectionHandler(val page: AiSearchPage) : (Any?, Any?, Any?) -> Unit {
   override operator fun invoke(p1: Any?, p2: Any?, p3: Any?) {
      // The bare cast smart-casts p2 to Boolean for the event below.
      p2 as Boolean
      p3 as TrackerV3?
      page.onEvent(SearchAction.QuickFilterClicked(p1 as String, p2))
   }
}
