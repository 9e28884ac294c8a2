package com.eldarix.network.response

import com.squareup.moshi.JsonClass

/**
 * Response for loan terms
 */
@JsonClass(generateAdapter = true)
data class LoanTermsUrlResponse(
    val location: String
)
