package com.eldarix.central.backgroundservice

import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.solbelix.MessagingModule
import com.eldarix.central.CentralApplication

/**
 * The push messaging service. The application component fills its fields through
 * AppComponent.inject when the service is created.
 */
class AffirmMessagingService : Service() {

  lateinit var messaging: MessagingModule

  override fun onCreate() {
    super.onCreate()
    (application as CentralApplication).applicationComponent.inject(this)
  }

  override fun onBind(intent: Intent?): IBinder? = null

  companion object {

    @JvmField
    var serviceState: Int = 0
  }
}
