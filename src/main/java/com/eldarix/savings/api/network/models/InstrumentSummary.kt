/*
 * Pairs an ari string with a title, and JSON must supply both.
 */
package com.eldarix.savings.api.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstrumentSummary(
  val ari: String,
  val title: String,
)
