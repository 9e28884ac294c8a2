/*
 * Holds a details instruction's title and subtitle, each parsed as AffirmCopy by a Moshi-generated
 * adapter.
 */
package com.eldarix.network.response.gardaro

import com.eldarix.copy.kotlin.network.response.AffirmCopy

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GardaRoDetailsInstructionResponse(
    @Json(name = "title") val title: AffirmCopy,
    @Json(name = "subtitle") val subtitle: AffirmCopy
)
