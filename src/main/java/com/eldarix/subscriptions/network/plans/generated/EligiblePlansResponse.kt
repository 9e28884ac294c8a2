/*
 * Wraps the JSON object whose required plans key lists EligiblePlan entries.
 */
package com.eldarix.subscriptions.network.plans.generated

import com.squareup.moshi.JsonClass

 @JsonClass(generateAdapter = true)
data class EligiblePlansResponse(
  val plans: List<EligiblePlan>,
)
