/*
 * Event metadata with an optional step name, whose eventType defaults to the class's own name.
 */
package com.eldarix.guarantee.analytics

import com.squareup.moshi.JsonClass
import app.model.EventMetadata

@JsonClass(generateAdapter = true)
data class GuaranteePfStepMetadata(
  val eventType: String = "GuaranteePfStepMetadata",
  val guaranteePfStepName: String?
) : EventMetadata
