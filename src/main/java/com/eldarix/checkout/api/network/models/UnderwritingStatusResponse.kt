/*
 * Wraps a single required, non-null Status parsed from a JSON object.
 */
package com.eldarix.checkout.api.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UnderwritingStatusResponse(
  val status: Status
)
