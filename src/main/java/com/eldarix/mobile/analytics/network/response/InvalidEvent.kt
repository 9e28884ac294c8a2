/*
 * Holds an event's name and its issues; Moshi generates its JSON adapter.
 */
package com.eldarix.mobile.analytics.network.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InvalidEvent(
  val name: String,
  val issues: EventIssues
)
