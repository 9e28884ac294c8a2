package com.eldarix.shopping.network.api.ca.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Merchant search result object
 *
 * @param iconUrl Merchant icon
 * @param action Response action
 * @param merchantAri Merchant resource identifier
 * @param landingPage Merchant landing page
 * @param backgroundImageUrl Merchant background image
 */
@JsonClass(generateAdapter = true)
data class Merchant (

    @field:Transient
    val type: Type = Type.merchant,

    val title: String,

    /* Merchant icon */
    @Json(name = "icon_url")
    val iconUrl: String,

    /* Response action */
    val action: Action,

    /* Merchant resource identifier */
    @Json(name = "merchant_ari")
    val merchantAri: String,

    /* Merchant landing page */
    @Json(name = "landing_page")
    val landingPage: String,

    @Json(name = "tracker_v3")
    val trackerV3: TrackerV3,

    /* Merchant background image */
    @Json(name = "background_image_url")
    val backgroundImageUrl: String?,

    @Json(name = "merchant_details_page_content")
    val merchantDetailsPageContent: MerchantDetailsPageContent

) : MerchantsSearchResult.SearchResult {

    /**
     * Values: merchant
     */
    enum class Type {
        /**
         * Type is transient and never read from JSON, so every Merchant carries this value.
         */
        merchant;
    }

    /**
     * Response action.
     *
     * Values: aa_merchant_details_page,pos_merchant_details_page
     */
    enum class Action {
        /**
         * Constant names are the JSON strings. Renaming either one changes which values match when
         * reading and writing.
         */
        aa_merchant_details_page,
        pos_merchant_details_page;
    }}
