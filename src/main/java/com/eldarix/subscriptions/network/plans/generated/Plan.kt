/*
 * Holds a plan's display name, read from display_name, and its feature list.
 */
package com.eldarix.subscriptions.network.plans.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Plan(@Json(name = "display_name") val displayName: String,
        val features: List<Feature>
)
