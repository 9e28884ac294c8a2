/*
 * Models one marketplace event payload for JSON through Moshi, with each property bound to a
 * snake_case key by @Json. Only eventType is non-nullable, so every other key may be left out or
 * sent as null.
 */
package com.eldarix.promotions.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MarketplaceEntityMetadata(
    @Json(name = "event_type") val eventType: String,
    val layout: String?,
    @Json(name = "module_id") val moduleId: Int?,
    @Json(name = "position_in_feed") val positionInFeed: Int?,
    @Json(name = "position_in_module") val positionInModule: Int?,
    @Json(name = "offer_ari") val offerAri: String?,
    @Json(name = "query_term") val queryTerm: String?,
    @Json(name = "query_category_filter_id") val queryCategoryFilterId: String?,
    @Json(name = "query_entity_type_filter") val queryEntityTypeFilter: String?,
    @Json(name = "query_offer_type_filter") val queryOfferTypeFilter: String?,
    @Json(name = "query_sort") val querySort: String?,
    @Json(name = "promo_carousel_item_id") val promoCarouselItemId: String?,
    @Json(name = "click_id") val clickId: String?,
    @Json(name = "query_uuid") val queryUuid: String?,
    @Json(name = "original_query") val originalQuery: String?,
    @Json(name = "search_session_id") val searchSessionId: String?,
    @Json(name = "is_suggested_query") val isSuggestedQuery: Boolean?,
    @Json(name = "feed_list_size") val feedListSize: Int?,
    @Json(name = "module_list_size") val moduleListSize: Int?,
    @Json(name = "search_uuid") val searchUuid: String?
)
