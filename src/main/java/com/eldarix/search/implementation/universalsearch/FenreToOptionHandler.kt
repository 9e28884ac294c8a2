package com.eldarix.search.implementation.universalsearch

import analytics.page.withArea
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
    presenter.universalSearchTracker.trackPageView(
      AnalyticsEvent2.SEARCH_FILTER_PAGE_VIEW,
      SearchTracker.filterPage.withArea(presenter.path.referralProductArea),
    )

    // The id is applied as a filter; a single-select filter (such as the sort) keeps only this
    // option selected, so radio choices stay in step.
    val updatedDataModel = presenter.stateModel
        .selectFenreTo(optionId, isSelected)

    presenter.updateState(updatedDataModel)

    // Parameters are built after updateState, so sort_by, category and offer_type reflect this
    // click.
    presenter
        .buildSearchParams("")
        .apply {
          // Tracks every filter option with this id; nothing is tracked if none matches.
          presenter.stateModel.megaFilters.filter { it.optionId == optionId }.forEach { fenreTo ->
            presenter.universalSearchTracker.trackFilterInteraction(
              fenreTo.trackerV3,
              presenter.path.sessionId,
              presenter.queryUuid,
              false,
              this["sort_by"],
              this["category"],
              this["offer_type"],
            )
          }
        }
  }
}
