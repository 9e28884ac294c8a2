/*
 * Holds a title and a value, both AffirmCopy, under the JSON keys title and value.
 */
package com.eldarix.checkout.api.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.eldarix.copy.kotlin.network.response.AffirmCopy

@JsonClass(generateAdapter = true)
data class TotalWithRewards(
    @Json(name = "title") val title: AffirmCopy,
    @Json(name = "value") val value: AffirmCopy
)
