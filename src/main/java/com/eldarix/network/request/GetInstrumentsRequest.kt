/*
 * Request filters: optional user labels, plus a pending flag that defaults to false.
 */
package com.eldarix.network.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetInstrumentsRequest(
  val userLabels: List<String>? = null,
  val includePending: Boolean = false
)
