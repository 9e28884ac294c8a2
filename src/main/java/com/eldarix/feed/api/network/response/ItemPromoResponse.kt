package com.eldarix.feed.api.network.response

import moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItemPromoResponse(val promo: ItemPromo)
