package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

/**
 * The url an OPEN_URL action opens; a missing or null url fails the read.
 */
@JsonClass(generateAdapter = true)
data class OpenUrlData(
    val url: String
)
