/*
 * Feed element with one optional Boolean field; its type tag is @Transient, so it stays out of
 * JSON and keeps its default.
 */
package com.eldarix.superapp.network.personalization

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromoSlotModuleFeedElement(
    @Transient
    @Json(name = "feed_element_type")
    val feedElementType: FeedElementType = FeedElementType.PROMO_SLOT_MODULE,
    val _moshiWarningFix: Boolean? = null,
) : FeedElement
