package com.eldarix.savings.network.savings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request model for accepting disclosures
 */
@JsonClass(generateAdapter = true)
data class DisclosureAcceptRequest(
    @Json(name = "disclosure_ids")
    val disclosureIds: List<String>?
)
