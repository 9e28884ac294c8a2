/*
 * Carries an APR label, a required new_apr value and an optional original_apr value that defaults
 * to null.
 */
package com.eldarix.feed.api.network.response.merchantdetails

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MerchantAprV3(
    val label: String,
    @Json(name = "new_apr") val newApr: String,
    @Json(name = "original_apr") val originalApr: String? = null,
)
