/*
 * Analytics event metadata with a generated Moshi adapter; path is required, the others default to
 * null.
 */
package com.eldarix.incentives.api.analytics

import com.squareup.moshi.JsonClass
import app.model.EventMetadata

@JsonClass(generateAdapter = true)
internal data class UserActivatesConsumerXOffModalMetadata(
  val path: String,
  val campaignId: String? = null,
  val userJourneyState: String? = null
) : EventMetadata
