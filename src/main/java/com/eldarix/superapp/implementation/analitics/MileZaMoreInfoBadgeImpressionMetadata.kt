/*
 * Carries a single nullable guaranteeAri as EventMetadata, mapped to JSON by Moshi.
 */
package com.eldarix.superapp.implementation.analitics

import com.squareup.moshi.JsonClass
import app.model.EventMetadata

@JsonClass(generateAdapter = true)
data class MileZaMoreInfoBadgeImpressionMetadata(
  val guaranteeAri: String?
) : EventMetadata
