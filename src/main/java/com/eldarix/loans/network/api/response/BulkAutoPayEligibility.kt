/*
 * Wraps the bulk autopay presentation data, decoded from the required presentation key.
 */
package com.eldarix.loans.network.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BulkAutoPayEligibility(
    @Json(name = "presentation")
    val presentationData: BulkAutoPayPresentationData
)
