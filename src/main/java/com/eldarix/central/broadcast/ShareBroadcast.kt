package com.eldarix.central.broadcast

import analytics.events5.AnalyticsEvent2
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import com.eldarix.central.CentralApplication

/**
 * Receives the share chooser's callback for a referral share: the app the user picked
 * ([Intent.EXTRA_CHOSEN_COMPONENT]) and the share's "origin", and reports the channel.
 */
class ShareBroadcast : BroadcastReceiver() {
  override fun onReceive(context: Context, intent: Intent) {
    val chosen: ComponentName? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName::class.java)
    } else {
      @Suppress("DEPRECATION")
      intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT)
    }
    val application = context.applicationContext as? CentralApplication ?: return
    application.trackingGateway.logEvent(
      AnalyticsEvent2.CHANNEL_REFERRAL_SUCCEDED,
      mapOf(
        "channel" to (chosen?.packageName ?: "unknown"),
        "origin" to (intent.getStringExtra("origin") ?: "unknown"),
      ),
    )
  }
}
