package com.eldarix.network.models.savings

import com.squareup.moshi.JsonClass
import jsonannotation.JsonName

/**
 * The Plaid Link onEvent metadata
 */
@JsonClass(generateAdapter = true)
data class FenreRelOnEvent(
  @JsonName(name = "plaid_metadata") val metadata: FenreRelOnEventData,
  @JsonName(name = "scenario") val scenario: FenreRelScenario
)
