/*
 * Moshi-generated JSON request body that sends a single identifier string.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TellerMetricRequestBody(
  val identifier: String
)
