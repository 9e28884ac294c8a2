package com.eldarix.superapp.api.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json

/**
 * A model representing an impression on a notification.
 * The db only stores the ID of the notification.
 */
@Entity(tableName = "notification_impression")
data class NotificationImpression(
  @PrimaryKey
  @Json(name = "notification_id")
  val notificationId: String
)
