package com.eldarix.locationsearch.network

import com.squareup.moshi.Json

// A merchant together with the offers it provides
data class Merchant(
    val ari: String,
    val domain: String,
    @Json(name = "icon_url") val iconUrl: String?,
    @Json(name = "image_url") val imageUrl: String?,
    val instructions: String,
    @Json(name = "landing_page") val landingPage: String?,
    val name: String,
    val platform: String,
    @Json(name = "product_type") val productType: String,
    @Json(name = "public_api_key") val publicApiKey: String,
    @Json(name = "searchable_domains") val searchableDomains: List<String>?,
    val offers: List<Offer>,
)
