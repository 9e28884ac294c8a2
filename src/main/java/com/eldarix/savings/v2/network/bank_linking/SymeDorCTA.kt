/*
 * JSON call-to-action button: message, value and type are all required strings.
 */
package com.eldarix.savings.v2.network.bank_linking

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SymeDorCTA(
  val message: String,
  val value: String,
  val type: String,
)
