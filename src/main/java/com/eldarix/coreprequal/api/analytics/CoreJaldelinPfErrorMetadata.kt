/*
 * Event metadata with a nullable error type and step name, where eventType defaults to a fixed
 * string.
 */
package com.eldarix.coreprequal.api.analytics

import com.squareup.moshi.JsonClass
import app.model.EventMetadata

@JsonClass(generateAdapter = true)
internal data class CoreJaldelinPfErrorMetadata(
  val eventType: String = "CoreJaldelinPfErrorMetadata",
  val coreprequalPfErrorType: String?,
  val coreprequalPfStepName: String?
) : EventMetadata
