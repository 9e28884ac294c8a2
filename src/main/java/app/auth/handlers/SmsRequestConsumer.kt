package app.auth.handlers

import com.eldarix.auth.implementation.login.PhonePinResendFlow
import permissions.ActivityResult

/**
 * The user declined to share the sign-in SMS: stop listening for it, so the PIN is typed by hand.
 */
class SmsRequestConsumer(private val presenter: PhonePinResendFlow) : (ActivityResult) -> Unit {
  override fun invoke(result: ActivityResult) {
    presenter.smsAutofill.stop()
  }
}
