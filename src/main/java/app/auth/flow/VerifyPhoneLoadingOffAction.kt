/*
 * Rx Action that turns off loading on the phone verification page of the phone-pin resend flow.
 */
package app.auth.flow

import com.eldarix.auth.implementation.login.PhonePinResendFlow
import io.reactivex.rxjava3.functions.Action

internal class VerifyPhoneLoadingOffAction(private val presenter: PhonePinResendFlow) : Action {
  override fun run() {
    presenter.verifyPhoneNumberPage.setLoading(false)
  }
}
