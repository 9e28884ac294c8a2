package com.eldarix.central.backgroundservice

import app.messaging2.NotificationHandler
import app.solbelix.MessagingModule
import com.eldarix.central.CentralApplication
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

/**
 * The push messaging service. The application component fills its fields through
 * AppComponent.inject when the service is created; each message goes to every notification
 * handler (the push SDK's and the app's own), new tokens to the messaging module.
 */
class AffirmMessagingService : FirebaseMessagingService() {

  lateinit var messaging: MessagingModule

  lateinit var notificationHandlers: Set<NotificationHandler>

  override fun onCreate() {
    super.onCreate()
    (application as CentralApplication).applicationComponent.inject(this)
  }

  override fun onMessageReceived(message: RemoteMessage) {
    notificationHandlers.forEach { it.handleMessage(this, message).onErrorComplete().subscribe() }
  }

  override fun onNewToken(token: String) {
    messaging.registerToken(token).onErrorComplete().subscribe()
  }

  companion object {

    @JvmField
    var serviceState: Int = 0
  }
}
