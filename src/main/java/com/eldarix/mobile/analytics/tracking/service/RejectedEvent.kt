/*
 * Pairs an event's JSON fields with its list of error strings.
 */
package com.eldarix.mobile.analytics.tracking.service

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class RejectedEvent(
  val event: Map<String, @JvmSuppressWildcards Any>,
  val errors: List<String>
)
