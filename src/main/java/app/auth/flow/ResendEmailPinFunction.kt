/*
 * Asks the login flow to resend the email PIN, marked as going forward. The endpoint is the
 * resendEmailPin action of the stored GetEmailPin step response, and the device blackbox is sent
 * as the body.
 */
package app.auth.flow

import com.eldarix.auth.implementation.login.AuthPfLoginFlow
import com.eldarix.auth.network.api.response.PfFlowState
import com.eldarix.auth.network.request.AuthPfResendEmailPinRequestBody
import com.eldarix.auth.network.response.AuthPfResponse
import app.onboarding.state.PfResult
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

public class ResendEmailPinFunction(
  private val loginPresenter: AuthPfLoginFlow
) : Function<String, Single<PfResult>> {

  override fun apply(iovationBlackbox: String): Single<PfResult> {
    // The cast throws if no GetEmailPin response is stored under this key or if it has another
    // type.
    val emailPinResponse = loginPresenter.stepResponses["GetEmailPin"] as AuthPfResponse.GetEmailPin
    return loginPresenter.submitAndHandle(
        emailPinResponse.actions.resendEmailPin,
        AuthPfResendEmailPinRequestBody(iovationBlackbox),
        PfFlowState.GoingForward
      )
  }
}
