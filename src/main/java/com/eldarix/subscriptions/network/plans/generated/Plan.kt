package com.eldarix.subscriptions.network.plans.generated

import json.Json
import json.JsonClass

/**
 * Both fields are required; JSON display_name maps to displayName.
 */
@JsonClass(generateAdapter = true)
data class Plan(@Json(name = "display_name") val displayName: String,
        val features: List<Feature>
)
