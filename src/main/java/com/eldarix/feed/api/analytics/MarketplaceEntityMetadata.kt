/*
 * Holds optional metadata for one marketplace event, covering feed placement, offer identity and
 * search-query context, and implements EventMetadata. Moshi serializes it through a generated
 * adapter. withFallback merges two instances field by field, with this instance's values taking
 * precedence.
 */
package com.eldarix.feed.api.analytics

import app.model.EventMetadata
import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter uses the null defaults for any key missing from the JSON. A partial
 * payload therefore decodes into an instance whose absent fields are null.
 */
@JsonClass(generateAdapter = true)
data class MarketplaceEntityMetadata(
  val layout: String? = null,
  val moduleId: Int? = null,
  val positionInFeed: Int? = null,
  val positionInModule: Int? = null,
  val itemAri: String? = null,
  val offerAri: String? = null,
  val offerName: String? = null,
  val offerType: String? = null,
  val alpacaMetadataId: String? = null,
  val queryTerm: String? = null,
  val queryCategoryFilterId: String? = null,
  val queryEntityTypeFilter: String? = null,
  val queryOfferTypeFilter: String? = null,
  val querySort: String? = null,
  val promoCarouselItemId: String? = null,
  val clickId: String? = null,
  val queryUuid: String? = null,
  val originalQuery: String? = null,
  val searchSessionId: String? = null,
  val isSuggestedQuery: Boolean? = null,
  val feedListSize: Int? = null,
  val moduleListSize: Int? = null,
  val searchUuid: String? = null,
  val queryPlanLength: String? = null,
  val merchantCategory: String? = null
) : EventMetadata {

  // Fills each unset field from [fallback]; offerName and offerType are kept as they are.
  fun withFallback(fallback: MarketplaceEntityMetadata?): MarketplaceEntityMetadata {
    // Each Elvis operator falls back only on null, so set values such as false or 0 win over the
    // fallback. For example, moduleId null with fallback moduleId 4 yields 4, while positionInFeed
    // 0 with fallback 7 stays 0. A null fallback makes every Elvis return this instance's own
    // value, so the result equals this. copy returns a new instance and leaves this one unchanged.
    return copy(
      layout = layout ?: fallback?.layout,
      moduleId = moduleId ?: fallback?.moduleId,
      positionInFeed = positionInFeed ?: fallback?.positionInFeed,
      positionInModule = positionInModule ?: fallback?.positionInModule,
      itemAri = itemAri ?: fallback?.itemAri,
      offerAri = offerAri ?: fallback?.offerAri,
      alpacaMetadataId = alpacaMetadataId ?: fallback?.alpacaMetadataId,
      queryTerm = queryTerm ?: fallback?.queryTerm,
      queryCategoryFilterId = queryCategoryFilterId ?: fallback?.queryCategoryFilterId,
      queryEntityTypeFilter = queryEntityTypeFilter ?: fallback?.queryEntityTypeFilter,
      queryOfferTypeFilter = queryOfferTypeFilter ?: fallback?.queryOfferTypeFilter,
      querySort = querySort ?: fallback?.querySort,
      promoCarouselItemId = promoCarouselItemId ?: fallback?.promoCarouselItemId,
      clickId = clickId ?: fallback?.clickId,
      queryUuid = queryUuid ?: fallback?.queryUuid,
      originalQuery = originalQuery ?: fallback?.originalQuery,
      searchSessionId = searchSessionId ?: fallback?.searchSessionId,
      isSuggestedQuery = isSuggestedQuery ?: fallback?.isSuggestedQuery,
      feedListSize = feedListSize ?: fallback?.feedListSize,
      moduleListSize = moduleListSize ?: fallback?.moduleListSize,
      searchUuid = searchUuid ?: fallback?.searchUuid,
      queryPlanLength = queryPlanLength ?: fallback?.queryPlanLength,
      merchantCategory = merchantCategory ?: fallback?.merchantCategory
    )
  }
}
