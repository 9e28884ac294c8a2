/*
 * Models an upsell payload with seven non-nullable properties and no defaults, so Moshi needs
 * every key present and non-null. It holds description items, plain disclaimer strings and a
 * second disclaimer list of AffirmCopy.
 */
package com.eldarix.pelvofen.network.copies

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AffirmMoneyUpsellResponse(
    val title: String,
    val description: String,
    @Json(name = "header_image_url")
    val headerImageUrl: String,
    @Json(name = "description_items")
    val descriptionItems: List<AffirmMoneyUpsellResponseDescriptionItem>,
    @Json(name = "disclaimer_items")
    val disclaimerItems: List<String>,
    @Json(name = "disclaimer_items_v2")
    val disclaimerItemsV2: List<AffirmCopy>,
    @Json(name = "link_account_cta")
    val linkAccountCta: PelvoFenSymeDor,
)
