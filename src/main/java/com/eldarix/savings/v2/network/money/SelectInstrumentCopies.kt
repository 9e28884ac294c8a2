/*
 * Holds four required text entries for instrument selection, each read from and written to the
 * snake_case JSON key named in its Json annotation.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SelectInstrumentCopies(
  @Json(name = "default_icon")
  val defaultIcon: String,
  @Json(name = "no_account")
  val noAccount: String,
  @Json(name = "no_eligible_account")
  val noEligibleAccount: String,
  @Json(name = "default_instrument_state")
  val defaultInstrumentState: String,
)
