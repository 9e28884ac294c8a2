/*
 * Converts tracker event metadata into the feed's marketplace entity metadata. It is offered both
 * as an extension function and as a static wrapper that forwards to it. Values already on the
 * event win, and the optional arguments only fill gaps.
 */
package app.feed.metadata

import com.eldarix.feed.api.analytics.MarketplaceEntityMetadata
import com.eldarix.network.models.TrackerV3

fun TrackerV3.EventMetadata.toMarketplaceEntityMetadata(
  positionInFeed: Int? = null,
  searchUuid: String? = null,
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
    queryTerm = queryTerm,
  )
}

/** The same mapping for callers that name the mapper, Java ones included. */
object MarketplaceMetadataMapper {
  @JvmStatic
  fun toMarketplaceEntityMetadata(
    metadata: TrackerV3.EventMetadata,
    positionInFeed: Int?,
    searchUuid: String?,
  ): MarketplaceEntityMetadata = metadata.toMarketplaceEntityMetadata(positionInFeed, searchUuid)
}
