/*
 * Logs an impression for a search results module when it is shown, and the module's type decides
 * what gets logged.
 */
package com.eldarix.search.implementation.universalsearch

import com.eldarix.shopping.search.network.generated.BodyText
import com.eldarix.shopping.search.network.generated.LogoRowV2
import com.eldarix.shopping.search.network.generated.SearchResultsV3Module
import app.providers.SearchTracker

internal class SearchModuleImpressionTracker(val receiver: UniversalSearchPresenter) :
    (SearchResultsV3Module) -> Unit {
  override fun invoke(module: SearchResultsV3Module) {
    // BodyText modules log nothing, and any module type other than BodyText or LogoRowV2 also
    // matches no branch and logs nothing.
    when (module) {
      is BodyText -> {}
      is LogoRowV2 -> {
        val trackerV3 = module.trackerV3
        val sessionId = receiver.path.sessionId
        val uniqueId = receiver.queryUuid
        val universalSearchTracker = receiver.universalSearchTracker
        // A LogoRowV2 impression always uses the fixed element name ShopFeedModule and ignores the
        // tracker's own name. The merchantAri and the metadata still come from the module's
        // trackerV3, which may be null.
        receiver.trackingGateway.trackImpression(
            element = ("ShopFeedModule"),
            merchantAri = trackerV3?.impression?.merchantAri,
            metadata =
                SearchTracker.buildImpressionMetadata(
                    trackerV3 = trackerV3,
                    sessionId = sessionId,
                    queryUUID = uniqueId,
                    isSuggestedQuery = false))
      }
    }
  }
}
