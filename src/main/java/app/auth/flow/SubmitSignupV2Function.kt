/*
 * RxJava mapping step for the second signup variant. It reads the stored CreateNewUserV2 response
 * and builds a flat request body from selected fields of the signup data, the disclosures and the
 * incoming string. It posts that body to submitSignupV2 as a forward move, returning the result
 * typed only as Any.
 */
package app.auth.flow

import com.eldarix.auth.implementation.login.AuthPfLoginFlow
import com.eldarix.auth.network.api.request.AuthPfDisclosure
import com.eldarix.auth.network.api.request.CreateUserV2RequestData
import com.eldarix.auth.network.api.response.PfFlowState
import com.eldarix.auth.network.request.AuthPfSubmitSignupV2RequestBody
import com.eldarix.auth.network.response.AuthPfResponse
import io.reactivex.rxjava3.functions.Function

class SubmitSignupV2Function(
    val flow: AuthPfLoginFlow,
    val signupV2Data: CreateUserV2RequestData,
    val disclosures: List<AuthPfDisclosure>
) : Function<String, Any> {
    override fun apply(iovationBlackbox: String): Any {
        // The cast throws if no entry exists under this key or it has a different type.
        val userResponse = flow.stepResponses["CreateNewUserV2"] as AuthPfResponse.CreateNewUserV2
        // The nested name is flattened into first, last and suffix fields; besides the name, only
        // birthDate and email are read from signupV2Data.
        val body = AuthPfSubmitSignupV2RequestBody(
            firstName = signupV2Data.name.first,
            lastName = signupV2Data.name.last,
            suffix = signupV2Data.name.suffix,
            birthDate = signupV2Data.birthDate,
            email = signupV2Data.email,
            iovationBlackbox = iovationBlackbox,
            disclosures = disclosures
        )
        return flow.submitAndHandle(
            userResponse.actions.submitSignupV2,
            body,
            PfFlowState.GoingForward
        )
    }
}
