/*
 * Holds disclosure id strings, which Moshi maps to the JSON key disclosure_ids.
 */
package com.eldarix.savings.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateSavingsAccountData(
  @Json(name = "disclosure_ids")
  val disclosureIds: List<String>,
)
