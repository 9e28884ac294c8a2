/*
 * Event metadata holding a single campaignId, serialized through a generated Moshi adapter.
 */
package com.eldarix.fiam

import app.model.EventMetadata
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InAppMessagingMetadata(
  val campaignId: String
) : EventMetadata
