/*
 * One upsell description row whose icon, title and description are required non-null strings.
 */
package com.eldarix.pelvofen.network.copies

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AffirmMoneyUpsellResponseDescriptionItem(
    val icon: String,
    val title: String,
    val description: String,
)
