/*
 * Notification record with type, body, id, tracking state and a nullable call to action.
 */
package com.eldarix.superapp.api.models

data class Notification(
    val notificationType: NotificationType,
    val messageBody: String,
    val notificationCta: NotificationCTA?,
    val trackingState: TrackingState,
    val id: String
)
