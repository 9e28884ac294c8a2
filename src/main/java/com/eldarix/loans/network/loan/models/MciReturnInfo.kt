/*
 * Five required strings, three of them read from snake_case JSON keys through @Json names.
 */
package com.eldarix.loans.network.loan.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MciReturnInfo(
    val number: String,
    val barcode: String,
    @Json(name = "merchant_name") val merchantName: String,
    @Json(name = "merchant_ari") val merchantAri: String,
    @Json(name = "terms_link") val termsLink: String
)
