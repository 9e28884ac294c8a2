package com.eldarix.search.implementation.universalsearch

import com.eldarix.shopping.network.api.models.ShopResultTitleDataModel

/**
 * Handler that reports a search suggestion to the search tracker.
 * This doesn't change the state or trigger navigation.
 */
class TrackSuggestionHandler(
  private val presenter: UniversalSearchPresenter
) : (ShopResultTitleDataModel) -> Unit {

  override fun invoke(suggestion: ShopResultTitleDataModel) {
    // Same page area and session id as click tracking, so interactions and clicks from one session
    // line up.
    presenter.universalSearchTracker.trackSuggestionImpression(
      suggestion,
      presenter.path.sessionId,
      presenter.queryUuid
    )
  }
}
