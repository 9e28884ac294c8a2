/*
 * Sends passkey authentication data and a device blackbox through the login flow, marked as going
 * forward. The endpoint is the submitPasskeyAuthentication action of the stored GetPhoneNumber
 * step response.
 */
package app.auth.flow

import com.eldarix.auth.implementation.login.AuthPfLoginFlow
import com.eldarix.auth.network.api.response.PfFlowState
import com.eldarix.auth.network.request.AuthPfSubmitPasskeyAuthenticationRequestBody
import com.eldarix.auth.network.request.AuthenticationData
import com.eldarix.auth.network.response.AuthPfResponse
import app.onboarding.state.PfResult
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

public class PasskeySubmitFunction(
  private val loginPresenter: AuthPfLoginFlow,
  private val authenticationData: AuthenticationData
) : Function<String, Single<PfResult>> {

  override fun apply(iovationBlackbox: String): Single<PfResult> {
    // The step response is looked up by key and cast. If the entry is missing or of another type,
    // the cast throws, so the GetPhoneNumber step must already be stored when this runs.
    val phoneNumberResponse = loginPresenter.stepResponses["GetPhoneNumber"] as AuthPfResponse.GetPhoneNumber
    return loginPresenter.submitAndHandle(
        phoneNumberResponse.actions.submitPasskeyAuthentication,
        AuthPfSubmitPasskeyAuthenticationRequestBody(
          iovationBlackbox,
          authenticationData
        ),
        PfFlowState.GoingForward
      )
  }
}
