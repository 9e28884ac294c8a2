/*
 * Event metadata with a fixed eventType default, plus a nullable error type and step name.
 */
package com.eldarix.guarantee.analytics

import app.model.EventMetadata
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GuaranteePfErrorMetadata(
  val eventType: String = "GuaranteePfErrorMetadata",
  val guaranteePfErrorType: String?,
  val guaranteePfStepName: String?
) : EventMetadata
