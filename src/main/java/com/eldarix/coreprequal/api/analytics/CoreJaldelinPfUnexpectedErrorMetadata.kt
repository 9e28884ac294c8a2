package com.eldarix.coreprequal.api.analytics

import com.squareup.moshi.JsonClass
import app.model.EventMetadata

/**
 * A missing eventType key decodes to the class name.
 */
@JsonClass(generateAdapter = true)
data class CoreJaldelinPfUnexpectedErrorMetadata(
  val eventType: String = "CoreJaldelinPfUnexpectedErrorMetadata",
  val coreprequalPfErrorType: String?,
  val coreprequalPfStepName: String?,
) : EventMetadata
