/*
 * Holds the action_text and action_type strings, both required when read from JSON.
 */
package com.eldarix.subscriptions.network.plans.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ManagePlanBaseAction(
    @Json(name = "action_text") val actionText: String,
    @Json(name = "action_type") val actionType: String
)
