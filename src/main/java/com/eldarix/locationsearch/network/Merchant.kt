package com.eldarix.locationsearch.network

import json.JsonName

// A merchant together with the offers it provides
data class Merchant(
    val ari: String,
    val domain: String,
    @JsonName(name = "icon_url") val iconUrl: String?,
    @JsonName(name = "image_url") val imageUrl: String?,
    val instructions: String,
    @JsonName(name = "landing_page") val landingPage: String?,
    val name: String,
    val platform: String,
    @JsonName(name = "product_type") val productType: String,
    @JsonName(name = "public_api_key") val publicApiKey: String,
    @JsonName(name = "searchable_domains") val searchableDomains: List<String>?,
    val offers: List<Offer>,
)
