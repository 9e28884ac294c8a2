/*
 * Listens for incoming SMS through the Play services SMS User Consent API. On Android 13 and
 * above, start gets a client and starts user consent and the retriever. It passes the consent
 * task's success to SmsRetrieverStartListener, which creates the receiver, registers it and sets
 * receiverRegistered. stop unregisters the receiver only while that flag is set. The receiver
 * opens the consent screen for a SUCCESS status and records a timeout analytics event for TIMEOUT.
 */
package app.auth.flow

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import analytics.CombinedAnalyticsTracker
import com.eldarix.mobile.analytics.events.chrono.page.Page
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import melbevan.AuthAnalyticsConstants

class SmsUserConsentHelper(
  val activity: Activity,
  val trackingGateway: CombinedAnalyticsTracker
) : LoginCallbacks {
  /**
   * Because of this flag, calling stop before registration, or calling it twice, does nothing.
   */
  override fun stop() {
    if (receiverRegistered) {
      activity.unregisterReceiver(smsBroadcastReceiver)
      receiverRegistered = false
    }
  }

  override fun start() {
    // Below Android 13 nothing is started or registered, so stop stays a no-op.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      smsRetrieverClient = SmsRetriever.getClient(activity)
      // A null sender lets consent be requested for a message from any number.
      val startSmsRetrieverTask = smsRetrieverClient.startSmsUserConsent(null)
      smsRetrieverClient.startSmsRetriever()
      // The broadcast receiver is registered only after the user consent task succeeds.
      startSmsRetrieverTask.addOnSuccessListener(
          SmsRetrieverStartListener(this)::invoke
      )
    }
  }

  class SmsRetrievedReceiver(
    val helper: SmsUserConsentHelper
  ) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
      if (SmsRetriever.SMS_RETRIEVED_ACTION != intent?.action) {
        return
      }

      val extras = intent?.extras ?: return
      val smsRetrieverStatus =
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
          try {
            // If the extractor throws, the status is read with the older getParcelable call
            // instead.
            SmsStatusExtractor.getStatus(extras)
          } catch (e: Exception) {
            extras.getParcelable<Status>(SmsRetriever.EXTRA_STATUS)
          }
        } else {
          extras.getParcelable<Status>(SmsRetriever.EXTRA_STATUS)
        }) as Status?
      val statusCode = smsRetrieverStatus?.statusCode

      // A missing status, or any code other than SUCCESS or TIMEOUT, is ignored.
      when {
        statusCode == CommonStatusCodes.SUCCESS -> {
          val consentIntent =
            when {
              Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                try {
                  ConsentIntentExtractor.getConsentIntent(extras)
                } catch (e: Exception) {
                  extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                }
              else -> extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
            } as Intent?
          if (context != null && consentIntent != null) {
            // 21132 is the request code for the SMS user consent screen
            helper.activity.startActivityForResult(consentIntent, 21132, null)
          }
        }
        statusCode == CommonStatusCodes.TIMEOUT ->
            helper.trackingGateway.trackEvent(
                AuthAnalyticsConstants.smsPinConsentTimeoutEvent,
                Page("phone_pin", AuthAnalyticsConstants.authenticationProductArea))
      }
    }
  }

  lateinit var smsBroadcastReceiver: SmsRetrievedReceiver

  lateinit var smsRetrieverClient: SmsRetrieverClient

  /**
   * Set only by SmsRetrieverStartListener after registration, and cleared by stop.
   */
  var receiverRegistered = false
}
