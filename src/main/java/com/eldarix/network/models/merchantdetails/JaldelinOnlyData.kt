/*
 * Two required strings read from the JSON keys jaldelin_label and prequalified_amount, with a
 * generated Moshi adapter.
 */
package com.eldarix.network.models.merchantdetails

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JaldelinOnlyData(

  @Json(name = "jaldelin_label")
  val jaldelinLabel: String,

  @Json(name = "prequalified_amount")
  val prequalifiedAmount: String
)
