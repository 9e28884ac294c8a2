/*
 * A sealed hierarchy of search-result modules that Moshi reads from JSON. Each subclass marked
 * @JsonClass gets a generated adapter, and @Json maps the snake_case keys to Kotlin properties. A
 * property with no default must be present in the JSON. A nullable property with a null default
 * may be left out. SearchLayoutType pairs each module kind with a lowercase wire string.
 * UniversalSearchUnknownModule has no fields and no generated adapter.
 */
package com.eldarix.shopping.network.response.search

import com.eldarix.network.models.TrackerV3
import com.eldarix.shopping.network.api.anywhere.Action
import com.eldarix.shopping.network.api.merchantdetails.TrackingData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

sealed class UniversalSearchModuleV2 {

    /**
     * The lowercase wire form of each layout kind is held in value, and UNKNOWN has its own
     * string.
     */
    enum class SearchLayoutType(val value: String) {
        VIRTUAL_CARD("virtual_card"),
        BODY_TEXT("body_text"),
        LOGO_ROW("logo_row"),
        EXTERNAL_SEARCH_BUTTON("external_search_button"),
        UNKNOWN("unknown")
    }

    /**
     * iconUrl, label, action and trackingData are non-null with no default, so the generated
     * adapter rejects JSON that lacks them or holds null for them.
     */
    @JsonClass(generateAdapter = true)
    data class VirtualCard(
        @Json(name = "title") val title: String? = null,
        @Json(name = "icon_url") val iconUrl: String,
        val label: String,
        val action: VcnAction,
        @Json(name = "tracking_data") val trackingData: TrackingData,
        @Json(name = "tracker_v3") val trackerV3: TrackerV3? = null,
    ) : UniversalSearchModuleV2()

    @JsonClass(generateAdapter = true)
    data class BodyText(
        val title: String? = null,
        val text: String,
        @Json(name = "text_color") val textColor: String
    ) : UniversalSearchModuleV2()

    @JsonClass(generateAdapter = true)
    data class LogoRow(
        @Json(name = "title") val title: String? = null,
        @Json(name = "entities") val entities: List<LogoRowItem>,
        @Json(name = "tracker_v3") val trackerV3: TrackerV3? = null,
    ) : UniversalSearchModuleV2()

    /**
     * A data object has no fields, so every reference is the one instance and it carries no
     * payload.
     */
    data object UniversalSearchUnknownModule : UniversalSearchModuleV2()

    @JsonClass(generateAdapter = true)
    data class ExternalSearchAction(
        val label: String,
        @Json(name = "body_text") val bodyText: String,
        val action: Action,
        @Json(name = "tracking_data") val trackingData: TrackingData
    ) : UniversalSearchModuleV2()
}
