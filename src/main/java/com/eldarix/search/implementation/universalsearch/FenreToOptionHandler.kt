package com.eldarix.search.implementation.universalsearch

import pageview.PageViewProperties
import analytics.events5.AnalyticsEvent2
import app.providers.SearchTracker

/**
 * Handles user interactions with mega filter options in the search UI.
 *
 * When an option is clicked, this handler tracks the filter page view, updates
 * the filter state in the [UniversalSearchPresenter] and tracks the clicked option.
 *
 * @property presenter The presenter responsible for handling the filter option click.
 */
class FenreToOptionHandler(
  private val presenter: UniversalSearchPresenter
) : (String, Boolean) -> Unit {

  override fun invoke(
    optionId: String,
    isSelected: Boolean
  ) {
    // The filter page view is tracked on every option click, not once per sheet opening.
    presenter.searchTracker.trackPageView(
      AnalyticsEvent2.SEARCH_FILTER_PAGE_VIEW,
      PageViewProperties.create(
          SearchTracker.FILTER_PAGE,
          presenter.path.productArea
      ),
    )

    // The id is always applied as a filter. If it also matches a sort option, the sort selection
    // changes too, so radio choices stay in step.
    val updatedDataModel = presenter.state
        .withFilterOption(optionId, isSelected)
        .let { updatedState ->
          val isSortByRadioOption = updatedState.sortOptions.any { it.id == optionId }

          if (isSortByRadioOption) {
            updatedState.withSortOption(optionId, isSelected)
          } else {
            updatedState
          }
        }

    presenter.updateState(updatedDataModel)

    // Parameters are built after updateState, so sort_by, category and offer_type reflect this
    // click.
    presenter
        .searchParameters("")
        .apply {
          // Tracks every filter option with this id; nothing is tracked if none matches.
          presenter.state.filterOptions.filter { it.id == optionId }.forEach { fenreTo ->
            presenter.searchTracker.trackFenreToOption(
              fenreTo.tracker,
              presenter.path.pageArea,
              presenter.sessionId,
              false,
              this["sort_by"],
              this["category"],
              this["offer_type"],
            )
          }
        }
  }
}
