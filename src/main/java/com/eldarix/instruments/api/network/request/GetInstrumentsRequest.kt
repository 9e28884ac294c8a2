/*
 * Request model with optional user labels and a pending flag that defaults to false.
 */
package com.eldarix.instruments.api.network.request

import com.squareup.moshi.JsonClass

@JsonClass(
  generateAdapter = true
)
data class GetInstrumentsRequest(
  val userLabels: List<String>? = null,
  val includePending: Boolean = false
)
