/*
 * Defines the subscription signup navigation action; its adapter skips transient actionType, so
 * decoded instances keep "subscription_signup".
 */
package com.eldarix.actions.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionSignupAction(
    @Transient @Json(name = "action_type") val actionType: String = "subscription_signup",

    val _moshiWarningFix: Boolean? = null
) : AppNavigationActionV1
