/*
 * Runs when the SMS user-consent task succeeds. It creates the helper's receiver and registers it
 * for SMS_RETRIEVED_ACTION, limited to senders holding the retriever permission, then marks it
 * registered so stop can undo it.
 */
package app.auth.flow

import android.content.Context
import android.content.IntentFilter
import com.google.android.gms.auth.api.phone.SmsRetriever

class SmsRetrieverStartListener(val receiver: SmsUserConsentHelper) :
  Function1<Void?, Unit> {
  override fun invoke(it: Void?) {
    receiver.smsBroadcastReceiver = SmsUserConsentHelper.SmsRetrievedReceiver(receiver)
    val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
    receiver.activity.registerReceiver(
        receiver.smsBroadcastReceiver,
        intentFilter,
        SmsRetriever.SEND_PERMISSION,
        null,
        Context.RECEIVER_EXPORTED)
    receiver.receiverRegistered = true
  }
}
