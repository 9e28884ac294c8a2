package com.eldarix.incentives.network.response.gardaro

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Response data for loan details instructions
 */
@JsonClass(generateAdapter = true)
data class GardaRoDetailsInstructionResponse(
    @Json(name = "title")
    val title: AffirmCopy,
    @Json(name = "subtitle")
    val subtitle: AffirmCopy
)
