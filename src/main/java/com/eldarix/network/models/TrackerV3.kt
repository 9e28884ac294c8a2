package com.eldarix.network.models

import Eu.q_2
import Eu.s_2

/**
 * Each slot defaults to null, so a tracker may carry only impression data, only interaction data,
 * or both, each paired with its own metadata.
 */
@s_2(generateAdapter = true)
data class TrackerV3(
    @q_2(name = "impression")
    val impression: EventData? = null,
    @q_2(name = "impression_metadata")
    val impressionMetadata: EventMetadata? = null,
    @q_2(name = "interaction")
    val interaction: EventData? = null,
    @q_2(name = "interaction_metadata")
    val interactionMetadata: EventMetadata? = null
) {

    /**
     * Every field is nullable with a null default, so any subset may be set. Keys come from the
     * q_2 name strings, not the property names: queryPlanLength sits under
     * "query_plan_length_filter".
     */
    @s_2(generateAdapter = true)
    data class EventMetadata(
        val layout: String? = null,
        @q_2(name = "module_id")
        val moduleId: Int? = null,
        @q_2(name = "alpaca_metadata_id")
        val alpacaMetadataId: String? = null,
        @q_2(name = "position_in_feed")
        val positionInFeed: Int? = null,
        @q_2(name = "position_in_module")
        val positionInModule: Int? = null,
        @q_2(name = "item_ari")
        val itemAri: String? = null,
        @q_2(name = "offer_ari")
        val offerAri: String? = null,
        @q_2(name = "click_id")
        val clickId: String? = null,
        @q_2(name = "query_term")
        val queryTerm: String? = null,
        @q_2(name = "original_query")
        val originalQuery: String? = null,
        @q_2(name = "query_category_filter_id")
        val queryCategoryFilterId: String? = null,
        @q_2(name = "query_entity_type_filter")
        val queryEntityTypeFilter: String? = null,
        @q_2(name = "query_offer_type_filter")
        val queryOfferTypeFilter: String? = null,
        @q_2(name = "query_sort")
        val querySort: String? = null,
        @q_2(name = "module_list_size")
        val moduleListSize: Int? = null,
        @q_2(name = "search_uuid")
        val searchUuid: String? = null,
        @q_2(name = "query_plan_length_filter")
        val queryPlanLength: String? = null,
        @q_2(name = "is_suggested_query")
        val isSuggestedQuery: Boolean? = null,
        @q_2(name = "query_uuid")
        val queryUuid: String? = null,
        @q_2(name = "search_session_id")
        val searchSessionId: String? = null
    )

    /**
     * elementName is the only field without a default, so every EventData must supply it.
     * eventName is carried under "event_type".
     */
    @s_2(generateAdapter = true)
    data class EventData(
        @q_2(name = "element_name")
        val elementName: String,
        @q_2(name = "merchant_ari")
        val merchantAri: String? = null,
        @q_2(name = "event_type")
        val eventName: String? = null
    )

}
