/*
 * Pairs RenleVelConfirmationCopy with RenleVelPresentationalData, and both JSON keys, copy and
 * presentational_data, are required.
 */
package com.eldarix.checkout.api.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RenleVelConfirmationData(
  @Json(name = "copy") val copy: RenleVelConfirmationCopy,
  @Json(name = "presentational_data") val presentationalData: RenleVelPresentationalData,
)
