/*
 * Holds a nullable guaranteeAri and decreaseAmount as EventMetadata that Moshi maps to JSON.
 */
package com.eldarix.superapp.implementation.analitics

import com.squareup.moshi.JsonClass
import app.model.EventMetadata

@JsonClass(generateAdapter = true)
data class MileZaDecreasedBadgeImpressionMetadata(
  val guaranteeAri: String?,
  val decreaseAmount: Int?
) : EventMetadata
