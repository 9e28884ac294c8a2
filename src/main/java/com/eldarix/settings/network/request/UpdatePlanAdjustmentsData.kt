/*
 * Request body with one required flag, sent as the JSON key allow_plan_adjustments.
 */
package com.eldarix.settings.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdatePlanAdjustmentsData(
        @Json(name = "allow_plan_adjustments")
        val allowPlanAdjustments: Boolean
)
