package com.eldarix.search.implementation.universalsearch

import com.eldarix.feed.api.analytics.MarketplaceEntityMetadata
import com.eldarix.search.implementation.aisearch.AiSearchPath
import java.util.UUID
import pagemode.PageMode
import pageorigin.PageOrigin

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
    presenter.elementTracker.trackClicked(
        "AiSearchSuggestion",
        metadata = MarketplaceEntityMetadata(
            itemAri = query,
            sessionId = presenter.sessionId,
            pageArea = presenter.path.pageArea
        )
    )

    val coordinator = presenter.page

    // A fresh id on every submit. A UUID string is 36 characters with four dashes, so
    // "123e4567-e89b-12d3-a456-426614174000" becomes the 32-character
    // "123e4567e89b12d3a456426614174000".
    val aiPath = AiSearchPath(
        presenter.path.installmentInfo,
        presenter.path.promoRef,
        UUID.randomUUID().toString().replace("-", ""),
        presenter.path.productArea,
        query,
        PageOrigin.Type.TRANSITION
    )

    coordinator.navigate(
        aiPath,
        PageMode.APPEND
    )
  }

}
