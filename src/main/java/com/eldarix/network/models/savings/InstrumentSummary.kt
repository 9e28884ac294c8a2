/*
 * Pairs an instrument's ari with its title; the JSON keys match the property names.
 */
package com.eldarix.network.models.savings

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstrumentSummary(
  val ari: String,
  val title: String
)
