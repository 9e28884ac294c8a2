/*
 * Pairs a network Notification with its creation date, held as a String.
 */
package com.eldarix.superapp.api.models

import com.eldarix.superapp.network.notificationcenter.Notification

public data class NotificationInfo(
  public val notification: Notification,
  public val dateCreated: String
)
