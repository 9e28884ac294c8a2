package com.eldarix.search.implementation.universalsearch

import com.eldarix.feed.api.analytics.MarketplaceEntityMetadata
import com.eldarix.search.implementation.aisearch.AiSearchPath
import java.util.UUID
import navigation3.NavigationMode as PageMode
import paths.PageOptions

/**
 * Action to handle an AI search suggestion click.
 *
 * 1. tracks a "clicked" event
 * 2. generates a random identifier without dashes
 * 3. opens the AI search page on the search page
 *
 * @property presenter The presenter, used for access to tracking, the search path and the page.
 */
class AiSearchSubmitAction(
  private val presenter: UniversalSearchPresenter
) : (String?) -> Unit {

  override fun invoke(query: String?) {
    // A null query is allowed; it reaches both the tracking metadata and the path unchanged.
    presenter.trackingGateway.trackEvent(
        "AiSearchSuggestion",
        productArea = presenter.path.referralProductArea,
        metadata = MarketplaceEntityMetadata(
            itemAri = query,
            searchSessionId = presenter.path.sessionId
        )
    )

    val coordinator = presenter.page

    // A fresh id on every submit. A UUID string is 36 characters with four dashes, so
    // "123e4567-e89b-12d3-a456-426614174000" becomes the 32-character
    // "123e4567e89b12d3a456426614174000".
    val aiPath = AiSearchPath(
        presenter.path.creditInfo,
        presenter.path.origin,
        UUID.randomUUID().toString().replace("-", ""),
        presenter.path.referralProductArea,
        query,
        PageOptions.PageAnimation.ENTER_RIGHT
    )

    coordinator.navigate(
        aiPath,
        PageMode.APPEND
    )
  }

}
