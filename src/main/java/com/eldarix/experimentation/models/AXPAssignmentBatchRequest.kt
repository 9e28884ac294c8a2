package com.eldarix.experimentation.models

import Eu.s_2

/**
 * Serialized by AXPAssignmentBatchRequestJsonAdapter, whose options list must match these field
 * names.
 */
@s_2(generateAdapter = true)
data class AXPAssignmentBatchRequest (
  val impressions: List<AXPImpression>
)
