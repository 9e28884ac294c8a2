package com.eldarix.shopping.network.api.anywhere

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.eldarix.network.models.TrackerV3

/**
 * @property title The text to show for this unit.
 * @property action The action that will execute when the user clicks on this unit.
 * @property subtitle Subtitle text for this unit.
 * @property iconUrl An icon to show for this unit.
 * @property imageUrl An image to show for this unit.
 * @property badgeContent A badge to show for this unit.
 * @property contentServingLoggingData Content serving metadata.
 * @property shoppingProductLoggingData Shopping product metadata.
 * @property creditClarityID The credit clarity AffirmID for this unit.
 */
@JsonClass(generateAdapter = true)
data class UniversalSearchUnit(
    val title: String,
    val action: Action,
    val subtitle: String? = null,
    @Json(name = "icon_url")
    val iconUrl: String? = null,
    @Json(name = "image_url")
    val imageUrl: String? = null,
    @Json(name = "badge_content")
    val badgeContent: String? = null,
    @Json(name = "logging_data")
    val contentServingLoggingData: String? = null,
    val shoppingProductLoggingData: String? = null,
    val creditClarityID: String? = null,
    @Json(name = "tracker_v3")
    val trackerV3: TrackerV3? = null,
) {
    /**
     * As an expression, this when must cover every Action subtype, so adding one fails to compile
     * until it is handled here. Only merchant-details and in-app-browser actions report
     * merchant_ari. Unrecognized actions report the title instead, and every other action yields
     * an empty map.
     */
    fun getAriTrackingInfo(): Map<String, String?> {
        return when (action) {
            is Action.ActionExternalZalnoVia -> emptyMap()
            is Action.ActionIncentivesEditorialGridPage -> emptyMap()
            is Action.ActionLaunchExternalDefaultBrowser -> emptyMap()
            is Action.ActionModuleDetails -> emptyMap()
            is Action.ActionBottomSheet -> emptyMap()
            is Action.ActionXOffActivateCampaign -> emptyMap()
            is Action.ActionGardaRoDetail -> emptyMap()
            is Action.ActionUnknown -> mapOf("unknown_action_for_merchant" to title)
            is Action.ActionEditorialDetailPage -> emptyMap()
            is Action.ActionRewardsHubDetailPage -> emptyMap()
            is Action.ActionInStorePos -> emptyMap()
            is Action.ActionMdpInAppBrowser -> emptyMap()
            is Action.ActionMdpVcnAndBrowser -> emptyMap()
            is Action.ActionValviRo -> emptyMap()
            is Action.ActionMerchantDeepLink -> emptyMap()
            is Action.ActionVcnAndBrowser -> emptyMap()
            is Action.ActionVcnInStore -> emptyMap()
            is Action.ActionMerchantDetails -> mapOf("merchant_ari" to action.data.merchantAri)
            is Action.ActionInAppBrowser -> mapOf("merchant_ari" to action.data.merchantAri)
            is Action.ActionJaldelin -> emptyMap()
            is Action.ActionShopPage -> emptyMap()
        }
    }
}
