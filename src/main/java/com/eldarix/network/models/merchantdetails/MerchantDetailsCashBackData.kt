package com.eldarix.network.models.merchantdetails

import com.squareup.moshi.JsonClass
import pn.b_2

/**
 * displayText has no default, so JSON without display_text cannot be parsed.
 */
@JsonClass(generateAdapter = true)
data class MerchantDetailsCashBackData(
    val unlocked: Boolean = false,
    @b_2(name = "display_text") val displayText: String,
    @b_2(name = "disclosure_text") val disclosureText: List<String>? = null
)
