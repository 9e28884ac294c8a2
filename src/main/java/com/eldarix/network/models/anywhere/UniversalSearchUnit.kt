/*
 * Models one universal search result read from JSON. It has a required title and action, plus
 * optional display strings, logging strings and a tracker that default to null. ariTrackingInfo
 * turns the action into a small tracking map.
 */
package com.eldarix.network.models.anywhere

import com.eldarix.network.models.TrackerV3
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UniversalSearchUnit(
    val title: String,
    val action: Action,
    val subtitle: String? = null,
    @Json(name = "icon_url") val iconUrl: String? = null,
    @Json(name = "image_url") val imageUrl: String? = null,
    @Json(name = "badge_content") val badgeContent: String? = null,
    @Json(name = "logging_data") val contentServingLoggingData: String? = null,
    val shoppingProductLoggingData: String? = null,
    val creditClarityID: String? = null,
    @Json(name = "tracker_v3") val trackerV3: TrackerV3? = null
) {
    /**
     * Computed on each read, not stored. An unknown action maps unknown_action_for_merchant to the
     * unit's title. Merchant-details and in-app-browser actions map merchant_ari to their data's
     * merchantAri, and every other action gives an empty map. The when has no else, so a new
     * Action subtype will not compile until it gets a branch here.
     */
    val ariTrackingInfo: Map<String, String>
        get() = when (action) {
            is Action.ActionUnknown -> mapOf("unknown_action_for_merchant" to title)
            is Action.ActionMerchantDeepLink -> mapOf()
            is Action.ActionMerchantDetails -> mapOf("merchant_ari" to action.data.merchantAri)
            is Action.ActionInAppBrowser -> mapOf("merchant_ari" to action.data.merchantAri)
            is Action.ActionValviRo,
            is Action.ActionVcnAndBrowser,
            is Action.ActionModuleDetails,
            is Action.ActionVcnInStore,
            is Action.ActionInStorePos,
            is Action.ActionGardaRoDetail,
            is Action.ActionXOffActivateCampaign,
            is Action.ActionJaldelin,
            is Action.ActionExternalZalnoVia,
            is Action.ActionLaunchExternalDefaultBrowser,
            is Action.ActionRewardsHubDetailPage,
            is Action.ActionEditorialDetailPage,
            is Action.ActionStoreSearchViewMore -> emptyMap()
        }
}
