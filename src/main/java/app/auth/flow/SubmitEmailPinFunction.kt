/*
 * RxJava mapping step for the email-pin step. It reads the stored GetEmailPin response and builds
 * a body from the pin and the incoming string. It submits that body through submitAndHandle as a
 * forward move, giving a Single of PfResult.
 */
package app.auth.flow

import com.eldarix.auth.implementation.login.AuthPfLoginFlow
import com.eldarix.auth.network.api.response.PfFlowState
import com.eldarix.auth.network.request.AuthPfSubmitEmailPinRequestBody
import com.eldarix.auth.network.response.AuthPfResponse
import app.onboarding.state.PfResult
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class SubmitEmailPinFunction(
    val flow: AuthPfLoginFlow,
    val emailPin: String
) : Function<String, Single<PfResult>> {
    override fun apply(iovationBlackbox: String): Single<PfResult> {
        // The cast throws if this key holds nothing or a different response type.
        val pinResponse = flow.stepResponses["GetEmailPin"] as AuthPfResponse.GetEmailPin
        val body = AuthPfSubmitEmailPinRequestBody(
            emailPin = emailPin,
            iovationBlackbox = iovationBlackbox
        )
        return flow.submitAndHandle(
            pinResponse.actions.submitEmailPin,
            body,
            PfFlowState.GoingForward
        )
    }
}
