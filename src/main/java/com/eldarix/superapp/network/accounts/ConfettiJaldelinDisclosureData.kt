/*
 * Holds a disclosure's title and body plus three Jaldelin amounts kept as strings; disclosureType
 * is @Transient with a "confetti" default, so the generated adapter skips it.
 */
package com.eldarix.superapp.network.accounts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.eldarix.superapp.network.accounts.DisclosureData

@JsonClass(generateAdapter = true)
data class ConfettiJaldelinDisclosureData(
  @Json(name = "disclosure_type")
  @Transient
  val disclosureType: String? = "confetti",
  @Json(name = "disclosure_title")
  val disclosureTitle: String,
  @Json(name = "disclosure_body")
  val disclosureBody: String,
  @Json(name = "initial_jaldelin")
  val initialJaldelin: String,
  @Json(name = "spent_so_far")
  val spentSoFar: String,
  @Json(name = "current_jaldelin")
  val currentJaldelin: String,
): DisclosureData
