/*
 * Holds a navigation action together with its action text and an interaction event string, and
 * @Json maps both strings to snake_case keys.
 */
package com.eldarix.subscriptions.network.plans.generated

import com.eldarix.actions.network.models.AppNavigationActionV1
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionSignupConfirmationAction(
    val action: AppNavigationActionV1,
    @Json(name = "action_text")
    val actionText: String,
    @Json(name = "interaction_event")
    val interactionEvent: String
)
