/*
 * Event metadata with a nullable step name, where eventType defaults to a fixed string.
 */
package com.eldarix.coreprequal.api.analytics

import com.squareup.moshi.JsonClass
import app.model.EventMetadata

@JsonClass(generateAdapter = true)
data class CoreJaldelinPfStepMetadata(
  val eventType: String = "CoreJaldelinPfStepMetadata",
  val coreprequalPfStepName: String?
) : EventMetadata
