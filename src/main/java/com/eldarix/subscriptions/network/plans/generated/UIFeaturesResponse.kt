/*
 * Response holding the returned UI features and an optional plan name read from plan_name.
 */
package com.eldarix.subscriptions.network.plans.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)

data class UIFeaturesResponse(
    val features: List<UIFeature>,
    @Json(name = "plan_name")
    val planName: String?
)
