package app.auth.handlers

import com.eldarix.auth.implementation.login.PhonePinResendFlow
import com.google.android.gms.auth.api.phone.SmsRetriever
import permissions.ActivityResult

/**
 * The user shared the sign-in SMS: its first run of PIN-length digits fills the PIN field, which
 * submits it once complete.
 */
class SmsResultConsumer(private val presenter: PhonePinResendFlow) : (ActivityResult) -> Unit {
  override fun invoke(result: ActivityResult) {
    val message = result.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE) ?: return
    val pinLength = presenter.coordinatorData.getPhonePinData.data.pinLength ?: 6
    Regex("\\d{$pinLength}").find(message)?.let { presenter.verifyPhoneNumberPage.fillSmsPin(it.value) }
  }
}
