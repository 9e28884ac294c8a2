package com.eldarix.promotions.network

import Eu.q_2
import Eu.s_2

/**
 * Only eventType is non-null; every other field may be null, so readers must handle each one being
 * absent. As a data class, equality, hashCode and copy cover all twenty-one fields.
 */
@s_2(generateAdapter = true)
data class MarketplaceEntityMetadata(
    @q_2(name = "event_type") val eventType: String,
    val layout: String?,
    @q_2(name = "module_id") val moduleId: Int?,
    @q_2(name = "position_in_feed") val positionInFeed: Int?,
    @q_2(name = "position_in_module") val positionInModule: Int?,
    @q_2(name = "offer_ari") val offerAri: String?,
    @q_2(name = "query_term") val queryTerm: String?,
    @q_2(name = "query_category_filter_id") val queryCategoryFilterId: String?,
    @q_2(name = "query_entity_type_filter") val queryEntityTypeFilter: String?,
    @q_2(name = "query_offer_type_filter") val queryOfferTypeFilter: String?,
    @q_2(name = "query_sort") val querySort: String?,
    @q_2(name = "promo_carousel_item_id") val promoCarouselItemId: String?,
    @q_2(name = "click_id") val clickId: String?,
    @q_2(name = "query_uuid") val queryUuid: String?,
    @q_2(name = "original_query") val originalQuery: String?,
    @q_2(name = "search_session_id") val searchSessionId: String?,
    @q_2(name = "is_suggested_query") val isSuggestedQuery: Boolean?,
    @q_2(name = "feed_list_size") val feedListSize: Int?,
    @q_2(name = "module_list_size") val moduleListSize: Int?,
    @q_2(name = "search_uuid") val searchUuid: String?
)
