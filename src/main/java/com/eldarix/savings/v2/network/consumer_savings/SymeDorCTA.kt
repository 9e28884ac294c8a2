/*
 * A call to action with a required message, value and type; disabled may be null.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SymeDorCTA(
  val message: String,
  val value: String,
  val type: String,
  val disabled: Boolean?,
)
