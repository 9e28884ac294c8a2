/*
 * Envelope holding one required ItemPromo under the JSON key promo.
 */
package com.eldarix.feed.api.network.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItemPromoResponse(val promo: ItemPromo)
