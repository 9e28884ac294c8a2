/*
 * Request body with a required state and a nullable atomicCompanyId, sent under the JSON key
 * atomic_company_id.
 */
package com.eldarix.savings.v2.network.direct_deposit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostAtomicFlowStateRequest(
  val state: String,
  @Json(name = "atomic_company_id") val atomicCompanyId: String?,
)
