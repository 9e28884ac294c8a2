/*
 * Call to action that pairs its message text with an Action.
 */
package com.eldarix.superapp.api.models

data class NotificationCTA(
    val ctaMessageBody: String,
    val action: Action
)
