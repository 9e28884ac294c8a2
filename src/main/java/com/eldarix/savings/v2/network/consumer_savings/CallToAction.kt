/*
 * Describes a call-to-action: title and action type are required, while url and emphasis type may
 * be absent.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CallToAction(
    val title: String,
    @Json(name = "action_type")
    val actionType: String,
    val url: String?,
    @Json(name = "emphasis_type")
    val emphasisType: String?,
)
