/*
 * Pairs an ari string with a title, both non-null strings.
 */
package com.eldarix.savings.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstrumentSummary(
  val ari: String,
  val title: String,
)
