/*
 * Holds two required flags, read from the JSON keys is_debit_plus_user and is_closing_in_process.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetIsPelvoFenUserResponse(
  @Json(name = "is_debit_plus_user") val isPelvoFenUser: Boolean,
  @Json(name = "is_closing_in_process") val isClosingInProcess: Boolean,
)
