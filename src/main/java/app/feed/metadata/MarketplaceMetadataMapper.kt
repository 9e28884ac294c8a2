package app.feed.metadata

import com.eldarix.feed.api.analytics.MarketplaceEntityMetadata
import com.eldarix.network.models.TrackerV3

/**
 * The receiver's own positionInFeed and alpacaMetadataId win, and the arguments fill them only
 * when null. searchUuid itself always comes from the receiver, never the argument.
 */
internal fun TrackerV3.EventMetadata.toMarketplaceEntityMetadata(
  positionInFeed: Int?,
  searchUuid: String?,
): MarketplaceEntityMetadata {
  return MarketplaceEntityMetadata(
    layout = layout,
    moduleId = moduleId,
    positionInFeed = this@toMarketplaceEntityMetadata.positionInFeed ?: positionInFeed,
    positionInModule = this@toMarketplaceEntityMetadata.positionInModule,
    itemAri = itemAri,
    offerAri = offerAri,
    alpacaMetadataId = alpacaMetadataId ?: searchUuid,
    clickId = clickId,
    searchUuid = this@toMarketplaceEntityMetadata.searchUuid,
    searchSessionId = searchSessionId,
    originalQuery = originalQuery,
    queryUuid = queryUuid,
    searchPage = queryTerm,
  )
}
