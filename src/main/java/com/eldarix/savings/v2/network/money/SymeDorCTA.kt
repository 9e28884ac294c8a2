/*
 * Holds a message, value and type; disabled also accepts null.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SymeDorCTA(
  val message: String,
  val value: String,
  val type: String,
  val disabled: Boolean?
)
