/*
 * Holds a label, a required new_apr and an optional original_apr, with a Moshi adapter generated
 * for JSON mapping.
 */
package com.eldarix.network.models.merchantdetails

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MerchantAprV3(
	val label: String,
	@Json(name = "new_apr") val newApr: String,
	@Json(name = "original_apr") val originalApr: String? = null
)
