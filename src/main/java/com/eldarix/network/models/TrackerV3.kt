/*
 * Holds Moshi-serialized tracking data that pairs an impression and an interaction, each an
 * EventData with optional EventMetadata beside it. Moshi codegen builds adapters for the outer
 * class and both nested classes, mapping snake_case JSON keys to the properties. There are no
 * methods, shared state or required call order.
 */
package com.eldarix.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Nothing ties a metadata field to its event field, so impressionMetadata may be set while
 * impression is null. Keys missing on decode take these null defaults. By default, Moshi's writer
 * leaves null properties out on encode.
 */
@JsonClass(generateAdapter = true)
data class TrackerV3(
    @Json(name = "impression")
    val impression: EventData? = null,
    @Json(name = "impression_metadata")
    val impressionMetadata: EventMetadata? = null,
    @Json(name = "interaction")
    val interaction: EventData? = null,
    @Json(name = "interaction_metadata")
    val interactionMetadata: EventMetadata? = null
) {

    /**
     * Every field is nullable with a null default, so any subset may be set. Keys come from the
     * Json name strings, not the property names: queryPlanLength sits under
     * "query_plan_length_filter".
     */
    @JsonClass(generateAdapter = true)
    data class EventMetadata(
        val layout: String? = null,
        @Json(name = "module_id")
        val moduleId: Int? = null,
        @Json(name = "alpaca_metadata_id")
        val alpacaMetadataId: String? = null,
        @Json(name = "position_in_feed")
        val positionInFeed: Int? = null,
        @Json(name = "position_in_module")
        val positionInModule: Int? = null,
        @Json(name = "item_ari")
        val itemAri: String? = null,
        @Json(name = "offer_ari")
        val offerAri: String? = null,
        @Json(name = "click_id")
        val clickId: String? = null,
        @Json(name = "query_term")
        val queryTerm: String? = null,
        @Json(name = "original_query")
        val originalQuery: String? = null,
        @Json(name = "query_category_filter_id")
        val queryCategoryFilterId: String? = null,
        @Json(name = "query_entity_type_filter")
        val queryEntityTypeFilter: String? = null,
        @Json(name = "query_offer_type_filter")
        val queryOfferTypeFilter: String? = null,
        @Json(name = "query_sort")
        val querySort: String? = null,
        @Json(name = "module_list_size")
        val moduleListSize: Int? = null,
        @Json(name = "search_uuid")
        val searchUuid: String? = null,
        @Json(name = "query_plan_length_filter")
        val queryPlanLength: String? = null,
        @Json(name = "is_suggested_query")
        val isSuggestedQuery: Boolean? = null,
        @Json(name = "query_uuid")
        val queryUuid: String? = null,
        @Json(name = "search_session_id")
        val searchSessionId: String? = null
    )

    /**
     * elementName is the only non-null property in these models. Decoding an "impression" or
     * "interaction" object without "element_name", or with it null, makes the generated adapter
     * throw JsonDataException. eventName is read from and written to "event_type", not
     * "event_name".
     */
    @JsonClass(generateAdapter = true)
    data class EventData(
        @Json(name = "element_name")
        val elementName: String,
        @Json(name = "merchant_ari")
        val merchantAri: String? = null,
        @Json(name = "event_type")
        val eventName: String? = null
    )

}
