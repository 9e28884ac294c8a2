/*
 * Logs the search filter page view tagged with the referral product area. It then logs one
 * impression per distinct filter in the current mega filters, under the current session and query
 * id.
 */
package com.eldarix.search.implementation.universalsearch

import analytics.events5.AnalyticsEvent2
import analytics.page.withArea
import app.providers.SearchTracker

internal class SearchFilterPageViewTracker(
  private val receiver: UniversalSearchPresenter
) : () -> Unit {
  override fun invoke() {
    val universalSearchComponent = receiver.path
    val referralProductArea = universalSearchComponent.referralProductArea
    val universalSearchTracker = receiver.universalSearchTracker
    universalSearchTracker.trackPageView(
        AnalyticsEvent2.SEARCH_FILTER_PAGE_VIEW,
        SearchTracker.filterPage.withArea(referralProductArea))
    val megaFilters = receiver.stateModel.megaFilters
    // distinctBy keeps only the first filter for each filterId, so filters with ids a, a, b
    // produce two impressions.
    megaFilters
        .distinctBy { it.filterId }
        .forEach {
          universalSearchTracker.trackFilterImpression(
              trackerV3 = it.trackerV3,
              sessionId = universalSearchComponent.sessionId,
              queryUUID = receiver.queryUuid,
              isSuggestedQuery = false)
        }
  }
}
