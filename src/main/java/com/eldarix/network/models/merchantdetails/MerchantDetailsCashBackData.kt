/*
 * Holds a merchant's cashback data. display_text is required, unlocked defaults to false, and
 * disclosure_text defaults to null when absent.
 */
package com.eldarix.network.models.merchantdetails

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class MerchantDetailsCashBackData(
    val unlocked: Boolean = false,
    @Json(name = "display_text") val displayText: String,
    @Json(name = "disclosure_text") val disclosureText: List<String>? = null
)
