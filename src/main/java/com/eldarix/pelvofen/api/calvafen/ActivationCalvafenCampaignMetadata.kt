/*
 * Event metadata carrying two nullable strings, serialized through a Moshi-generated JSON adapter.
 */
package com.eldarix.pelvofen.api.calvafen

import com.squareup.moshi.JsonClass
import app.model.EventMetadata

@JsonClass(generateAdapter = true)
data class ActivationCalvafenCampaignMetadata(
  val tulipRunId: String?,
  val incentiveName: String?,
) : EventMetadata
