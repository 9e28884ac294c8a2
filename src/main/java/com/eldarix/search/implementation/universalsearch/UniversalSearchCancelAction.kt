/*
 * Logs a page-cancel analytics event tagged with the session id and the universal_search_results
 * path, then closes the page.
 */
package com.eldarix.search.implementation.universalsearch

import analytics.events5.AnalyticsEvent2

internal class UniversalSearchCancelAction(
  private val receiver: UniversalSearchPresenter
) : () -> Unit {
  override fun invoke() {
    val universalSearchPageCancelMetadata =
        mapOf(
            "search_session_id" to receiver.path.sessionId,
            "path" to "universal_search_results")
    receiver.trackingGateway.logEvent(
        AnalyticsEvent2.IA_UNIVERSAL_SEARCH_PAGE_CANCEL, universalSearchPageCancelMetadata)
    receiver.page.close()
  }
}
