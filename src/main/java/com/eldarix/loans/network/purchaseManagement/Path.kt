/*
 * Moshi model pairing a path string with a Method value.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Path(
  val path: String,
  val method: Method,
)
