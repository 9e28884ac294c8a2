/*
 * RxJava mapping step for the phone-pin step. It reads the stored GetPhonePin response and builds
 * a body from the constructor's string and the incoming one. It submits that body to
 * submitPhonePin as a forward move, yielding a Single of PfResult.
 */
package app.auth.flow

import com.eldarix.auth.implementation.login.AuthPfLoginFlow
import com.eldarix.auth.network.api.response.PfFlowState
import com.eldarix.auth.network.request.AuthPfSubmitPhonePinRequestBody
import com.eldarix.auth.network.response.AuthPfResponse
import app.onboarding.state.PfResult
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class SubmitPhonePinFunction(
    val flow: AuthPfLoginFlow,
    val phoneNumber: String
) : Function<String, Single<PfResult>> {
    override fun apply(iovationBlackbox: String): Single<PfResult> {
        // The cast throws if this key holds nothing or another response type.
        val pinResponse = flow.stepResponses["GetPhonePin"] as AuthPfResponse.GetPhonePin
        val body = AuthPfSubmitPhonePinRequestBody(
            phonePin = phoneNumber,
            iovationBlackbox = iovationBlackbox
        )
        return flow.submitAndHandle(
            pinResponse.actions.submitPhonePin,
            body,
            PfFlowState.GoingForward
        )
    }
}
