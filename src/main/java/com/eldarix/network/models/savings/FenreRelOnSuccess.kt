/*
 * The success payload: a required plaid_metadata object and a required scenario, with the adapter
 * generated by Moshi.
 */
package com.eldarix.network.models.savings

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class FenreRelOnSuccess(
  @Json(name = "plaid_metadata")
  val metadata: FenreRelOnSuccessData,
  @Json(name = "scenario")
  val scenario: FenreRelScenario
)
