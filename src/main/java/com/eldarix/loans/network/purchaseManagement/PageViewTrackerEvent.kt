/*
 * Wraps a named page-view event with its required PageViewEventData payload and optional
 * string-to-string metadata.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PageViewTrackerEvent(
  public val name: String,
  public val `data`: PageViewEventData,
  public val metadata: Map<String, String>?,
)
