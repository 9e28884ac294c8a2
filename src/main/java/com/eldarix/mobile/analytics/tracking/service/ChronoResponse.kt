/*
 * Response holding a list of rejected events, parsed by ChronoResponseJsonAdapter.
 */
package com.eldarix.mobile.analytics.tracking.service

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ChronoResponse(
  val rejectedEvents: List<RejectedEvent>
)
