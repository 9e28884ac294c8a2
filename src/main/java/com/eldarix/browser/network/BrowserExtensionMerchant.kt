/*
 * Holds one merchant record decoded from JSON. Every property is nullable, so a missing or null
 * key leaves only that property null. The Json annotations give the wire key for each property.
 */
package com.eldarix.browser.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Merchant returned by [MerchantLookupApiService.getMerchantFromUrl].
 */
@JsonClass(generateAdapter = true)
data class BrowserExtensionMerchant(
    @param:Json(name = "ari") val merchantAri: String?,
    @param:Json(name = "domain") val merchantDomain: String?,
    @param:Json(name = "name") val merchantName: String?,
    @param:Json(name = "product_type") val productType: ProductType?,
    @param:Json(name = "public_api_key") val publicApiKey: String?,
    @param:Json(name = "zero_apr") val zeroApr: Boolean?,
    @Json(name = "cashback_is_enabled")
    val cashbackEnabled: Boolean?,
    @param:Json(name = "cashback_data")
    val cashbackData: CashbackData?,
) {
    /**
     * The constant names are the product_type strings exactly as they appear on the wire, which is
     * why they are lowercase.
     */
    enum class ProductType {
        ecommerce, in_store, affirm_anywhere
    }
}
