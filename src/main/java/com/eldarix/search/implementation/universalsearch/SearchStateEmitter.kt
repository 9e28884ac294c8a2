/*
 * Reacts to each value of the search bottom sheet's state, which SearchSheetStateCollector feeds
 * in from a snapshot flow. Opening the sheet hides the keyboard and sets the shared visible flag.
 * Hiding it applies the filters, tracks the merchant page view and searches the page's current
 * text, but only if the flag is set.
 */
package com.eldarix.search.implementation.universalsearch

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector
import analytics.page.withArea
import analytics.events5.AnalyticsEvent2
import app.providers.SearchTracker
import app.capture.ContextUtils

/**
 * Handles each value of the search bottom sheet's state.
 */
@OptIn(ExperimentalMaterialApi::class)
class SearchStateEmitter(
  private val visible: MutableState<Boolean>,
  private val page: UniversalSearchPage
) : FlowCollector<ModalBottomSheetValue> {

  override suspend fun emit(value: ModalBottomSheetValue) {
    when (value) {
      ModalBottomSheetValue.Hidden -> {
        // When visible is false, a Hidden value does nothing, so a sheet that never opened starts
        // no search.
        if (visible.value) {
          val presenter = UniversalSearchPage.presenterOf(page)
          val query = UniversalSearchPage.searchTextOf(page)

          presenter.applyFilter()

          presenter.universalSearchTracker.trackPageView(
            AnalyticsEvent2.SEARCH_MERCHANTS_PAGE_VIEW,
            SearchTracker.merchantPage.withArea(presenter.path.referralProductArea),
          )

          presenter.performSearch(query)
        }
      }

      // Both open states do the same thing, so dragging between half and full expansion only sets
      // the flag again.
      ModalBottomSheetValue.Expanded,
      ModalBottomSheetValue.HalfExpanded -> {
        ContextUtils.hideKeyboard(page.getContext())
        visible.value = true
      }
    }
  }
}
