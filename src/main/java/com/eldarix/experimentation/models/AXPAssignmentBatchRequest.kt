/*
 * Moshi model that wraps a batch of AXPImpression items under "impressions".
 */
package com.eldarix.experimentation.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AXPAssignmentBatchRequest (
  val impressions: List<AXPImpression>
)
