/*
 * Models the tagged action objects carried in network responses as a sealed hierarchy, with Moshi
 * adapters generated for each subtype. Each subtype pairs a type string with a payload whose JSON
 * key is that same string. For example, {"type":"in_store_vcn","in_store_vcn":{...}} fills
 * ActionVcnInStore. The companion's TYPES pairs each listed subtype with its string,
 * DATA_DISCRIMINATOR names the field holding it, and ShopActionType spells the strings out.
 * ActionUnknown holds only a type, and merchantAri reads a merchant id without the caller
 * switching on the subtype.
 */
package com.eldarix.network.models.anywhere

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

sealed class Action {
    abstract val type: String

    /**
     * The defaulted type lets this action be built in code without passing its discriminator. Only
     * this, ActionLaunchExternalDefaultBrowser and ActionStoreSearchViewMore have a default.
     */
    @JsonClass(generateAdapter = true)
    data class ActionMerchantDetails(override val type: String = ShopActionType.MERCHANT_DETAILS.value, @Json(name = "merchant_detail_page") val data: ActionMerchantDetailsData) : Action()

    /**
     * No default type here, so code that builds this directly must pass
     * ShopActionType.IN_APP_BROWSER.value itself to keep type and payload key in step.
     */
    @JsonClass(generateAdapter = true)
    data class ActionInAppBrowser(override val type: String, @Json(name = "in_app_browser") val data: ActionInAppBrowserData) : Action()

    @JsonClass(generateAdapter = true)
    data class ActionMerchantDeepLink(override val type: String, @Json(name = "merchant_deep_link") val data: ActionMerchantDeepLinkData) : Action()

    /**
     * Both this and ActionVcnInStore feed merchantAri, as do ActionMerchantDetails,
     * ActionInAppBrowser and ActionInStorePos.
     */
    @JsonClass(generateAdapter = true)
    data class ActionVcnAndBrowser(override val type: String, @Json(name = "vcn_and_browser") val data: ActionVcnAndBrowserData) : Action()

    @JsonClass(generateAdapter = true)
    data class ActionLaunchExternalDefaultBrowser(override val type: String = ShopActionType.LAUNCH_EXTERNAL_DEFAULT_BROWSER.value, @Json(name = "launch_external_default_browser") val data: ActionLaunchExternalDefaultBrowserData
    ) : Action()

    @JsonClass(generateAdapter = true)
    data class ActionVcnInStore(override val type: String, @Json(name = "in_store_vcn") val data: ActionVcnInStoreData) : Action()

    @JsonClass(generateAdapter = true)
    data class ActionInStorePos(override val type: String, @Json(name = "in_store_pos") val data: ActionInStorePosData) : Action()

    @JsonClass(generateAdapter = true)
    data class ActionJaldelin(override val type: String, @Json(name = "jaldelin") val data: ActionJaldelinData) : Action()

    /**
     * The payload key "merchant_browser" is the MERCHANT_BROWSER value, and TYPES maps this class
     * to that entry.
     */
    @JsonClass(generateAdapter = true)
    data class ActionValviRo(override val type: String, @Json(name = "merchant_browser") val data: ActionValviRoData) : Action()

    @JsonClass(generateAdapter = true)
    data class ActionModuleDetails(override val type: String, @Json(name = "module_details") val data: ActionModuleDetailsData) : Action() {
        /**
         * module_id is non-null with no default, so a payload without it fails to decode, while a
         * missing layout decodes as null.
         */
        @JsonClass(generateAdapter = true)
        data class ActionModuleDetailsData(@Json(name = "module_id") val moduleId: String, val layout: String? = null)
    }

    /**
     * The payload key is the X_OFF_LOAN_DETAIL value, although the enum entry's name differs from
     * the key's wording.
     */
    @JsonClass(generateAdapter = true)
    data class ActionGardaRoDetail(override val type: String, @Json(name = "x_off_incentive_detail_page") val data: ActionGardaRoDetailData) : Action() {
        @JsonClass(generateAdapter = true)
        data class ActionGardaRoDetailData(@Json(name = "activation_state") val activationState: String? = null)
    }

    @JsonClass(generateAdapter = true)
    data class ActionXOffActivateCampaign(override val type: String, @Json(name = "x_off_activate_campaign") val data: ActionXOffActivateCampaignData) : Action() {
        /**
         * The only field is nullable with a default, so an empty payload object {} still decodes,
         * with campaignId null.
         */
        @JsonClass(generateAdapter = true)
        data class ActionXOffActivateCampaignData(@Json(name = "campaign_id") val campaignId: String? = null)
    }

    @JsonClass(generateAdapter = true)
    data class ActionExternalZalnoVia(override val type: String, @Json(name = "external_search_browser") val data: ActionExternalZalnoViaData
    ) : Action() {
        /**
         * All three fields are non-null without defaults, so each must be present for the payload
         * to decode.
         */
        @JsonClass(generateAdapter = true)
        data class ActionExternalZalnoViaData(@Json(name = "browser_landing_url") val browserLandingUrl: String, @Json(name = "instruction_copy") val instructionCopy: String, val query: String)
    }

    @JsonClass(generateAdapter = true)
    data class ActionRewardsHubDetailPage(override val type: String, @Json(name = "rewards_hub_detail_page") val data: ActionRewardsHubDetailPageData) : Action() {
        /**
         * promo_id is required, so a detail page action without it is not decoded.
         */
        @JsonClass(generateAdapter = true)
        data class ActionRewardsHubDetailPageData(@Json(name = "promo_id") val promoId: String)
    }

    @JsonClass(generateAdapter = true)
    data class ActionEditorialDetailPage(override val type: String, @Json(name = "editorial_detail_page") val data: ActionEditorialDetailPageData) : Action() {
        @JsonClass(generateAdapter = true)
        data class ActionEditorialDetailPageData(@Json(name = "editorial_id") val editorialId: String)
    }

    /**
     * A search result's "view more" action, read directly by ViewMore rather than through TYPES;
     * like the others, its type string is the key of its payload.
     */
    @JsonClass(generateAdapter = true)
    data class ActionStoreSearchViewMore(override val type: String = "search_v2", @Json(name = "search_v2") val searchV2: SearchV2Data) : Action()

    /**
     * No payload field and no TYPES entry. Only the type string survives for this subtype.
     */
    @JsonClass(generateAdapter = true)
    data class ActionUnknown(override val type: String) : Action()

    /**
     * returns nullable merchantAri from different Action[Type]'s;
     * null for action types whose data carries no merchantAri
     */
    val merchantAri: String?
        get() =
            when (this) {
                is ActionMerchantDetails -> data.merchantAri
                is ActionInAppBrowser -> data.merchantAri
                is ActionInStorePos -> data.merchantAri
                is ActionVcnAndBrowser -> data.merchantAri
                is ActionVcnInStore -> data.merchantAri
                else -> null
            }

    // Map of action classes to their type discriminator values
    companion object {
        /**
         * Matches the serialized name of the type property declared by every subtype.
         */
        const val DATA_DISCRIMINATOR = "type"
        /**
         * Values repeat the payload keys, so ActionVcnInStore maps to "in_store_vcn", the same key
         * its data is read from. ActionStoreSearchViewMore and ActionUnknown have no entry.
         */
        val TYPES = mapOf(
            ActionMerchantDetails::class.java to ShopActionType.MERCHANT_DETAILS.value,
            ActionInAppBrowser::class.java to ShopActionType.IN_APP_BROWSER.value,
            ActionMerchantDeepLink::class.java to ShopActionType.MERCHANT_DEEP_LINK.value,
            ActionVcnInStore::class.java to ShopActionType.VCN_IN_STORE.value,
            ActionInStorePos::class.java to ShopActionType.POS_IN_STORE.value,
            ActionValviRo::class.java to ShopActionType.MERCHANT_BROWSER.value,
            ActionVcnAndBrowser::class.java to ShopActionType.VCN_AND_BROWSER.value,
            ActionJaldelin::class.java to ShopActionType.JALDELIN.value,
            ActionModuleDetails::class.java to ShopActionType.MODULE_DETAILS.value,
            ActionGardaRoDetail::class.java to ShopActionType.X_OFF_LOAN_DETAIL.value,
            ActionXOffActivateCampaign::class.java to ShopActionType.X_OFF_ACTIVATION_CAMPAIGN.value,
            ActionExternalZalnoVia::class.java to ShopActionType.EXTERNAL_SEARCH_BROWSER.value,
            ActionLaunchExternalDefaultBrowser::class.java to ShopActionType.LAUNCH_EXTERNAL_DEFAULT_BROWSER.value,
            ActionRewardsHubDetailPage::class.java to ShopActionType.REWARDS_HUB_DETAIL_PAGE.value,
            ActionEditorialDetailPage::class.java to ShopActionType.EDITORIAL_DETAIL_PAGE.value,
            ActionMerchantDeepLink::class.java to ShopActionType.MERCHANT_DEEP_LINK.value
        )
    }

    // Action ShopActionTypes for matching with which sub-action data retrieved
    enum class ShopActionType(val value: String) {
        MERCHANT_DETAILS(value = "merchant_detail_page"),
        IN_APP_BROWSER(value = "in_app_browser"),
        VCN_AND_BROWSER(value = "vcn_and_browser"),
        VCN_IN_STORE(value = "in_store_vcn"),
        POS_IN_STORE(value = "in_store_pos"),
        JALDELIN(value = "jaldelin"),
        MERCHANT_BROWSER(value = "merchant_browser"),
        MODULE_DETAILS(value = "module_details"),
        X_OFF_LOAN_DETAIL(value = "x_off_incentive_detail_page"),
        X_OFF_ACTIVATION_CAMPAIGN(value = "x_off_activate_campaign"),
        EXTERNAL_SEARCH_BROWSER(value = "external_search_browser"),
        LAUNCH_EXTERNAL_DEFAULT_BROWSER(value = "launch_external_default_browser"),
        REWARDS_HUB_DETAIL_PAGE(value = "rewards_hub_detail_page"),
        EDITORIAL_DETAIL_PAGE(value = "editorial_detail_page"),
        /**
         * Referenced from TYPES for ActionMerchantDeepLink, whose payload key "merchant_deep_link"
         * equals this value.
         */
        MERCHANT_DEEP_LINK(value = "merchant_deep_link")
    }
}
