/*
 * Asks the login flow to resend the phone PIN, marked as going forward. The endpoint is the
 * resendPhonePin action of the stored GetPhonePin step response. The body carries the device
 * blackbox and the forceResend flag fixed at construction.
 */
package app.auth.flow

import com.eldarix.auth.implementation.login.AuthPfLoginFlow
import com.eldarix.auth.network.api.response.PfFlowState
import com.eldarix.auth.network.request.AuthPfResendPhonePinRequestBody
import com.eldarix.auth.network.response.AuthPfResponse
import app.onboarding.state.PfResult
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

public class ResendPhonePinFunction(
  private val loginPresenter: AuthPfLoginFlow,
  private val forceResend: Boolean
) : Function<String, Single<PfResult>> {

  override fun apply(iovationBlackbox: String): Single<PfResult> {
    // The cast throws if no GetPhonePin response is stored under this key or if it has another
    // type.
    val pinResponse = loginPresenter.stepResponses["GetPhonePin"] as AuthPfResponse.GetPhonePin
    return loginPresenter.submitAndHandle(
      pinResponse.actions.resendPhonePin,
      AuthPfResendPhonePinRequestBody(
        iovationBlackbox,
        forceResend
      ),
      PfFlowState.GoingForward
    )
  }
}
