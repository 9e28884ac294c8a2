/*
 * Holds a list of institutions with app_id and environment strings, all three non-null.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BankListResponse(
  val institutions: List<Institution>,
  @Json(name = "app_id")

  val appId: String,
  val environment: String
)
