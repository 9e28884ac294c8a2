/*
 * Moshi model for an action; both text and type are required non-null strings.
 */
package com.eldarix.subscriptions.network.plans.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BaseAction(
    @param:Json(name = "action_text")
    val actionText: String,
    @param:Json(name = "action_type")
    val actionType: String,
)
