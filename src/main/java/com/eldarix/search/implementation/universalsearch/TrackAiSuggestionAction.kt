package com.eldarix.search.implementation.universalsearch

import com.eldarix.feed.api.analytics.MarketplaceEntityMetadata

/**
 * Action to track an AI search suggestion for the given query.
 *
 * @property presenter The presenter, used for access to the tracker and tracking context.
 */

class TrackAiSuggestionAction(
  private val presenter: UniversalSearchPresenter
) : (String?) -> Unit {

  override fun invoke(query: String?) {
    // Same element name and metadata as the submit action but tracked as viewed, so views and
    // clicks of one suggestion can be matched.
    presenter.trackingGateway.trackImpression(
        "AiSearchSuggestion",
        metadata = MarketplaceEntityMetadata(
            itemAri = query,
            searchSessionId = presenter.path.sessionId
        )
    )
  }
}
