/*
 * Event metadata with an optional context and flow version, whose eventType defaults to the
 * class's own name.
 */
package com.eldarix.guarantee.analytics

import com.squareup.moshi.JsonClass
import app.model.EventMetadata

@JsonClass(generateAdapter = true)
data class GuaranteePfInitMetadata(
  val eventType: String = "GuaranteePfInitMetadata",
  val guaranteePfContext: String?,
  val guaranteePfFlowVersion: String?
) : EventMetadata
