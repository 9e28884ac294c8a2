/*
 * Navigation action carrying a required identifier, while actionType is transient, so JSON never
 * sets it and decoding leaves it at incentive_details.
 */
package com.eldarix.actions.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IncentiveDetailsAction(
    val identifier: String,
    @Transient @Json(name = "action_type") val actionType: String = "incentive_details"
) : AppNavigationActionV1
