/*
 * Holds the optional unload amount, read from the unload_amount key and null when absent.
 */
package com.eldarix.pelvofen.network.loansv2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UnloadEligibleAmountResponse(
  @Json(name = "unload_amount") val unloadAmount: Int?,
)
