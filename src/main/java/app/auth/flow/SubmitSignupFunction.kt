/*
 * RxJava mapping step that submits signup. It reads the stored CreateNewUser response and wraps
 * the signup data, the disclosures, the incoming string and the boolean flag in one request body.
 * It posts that body to the response's submitSignup action as a forward move, and the result is
 * returned typed as Any.
 */
package app.auth.flow

import com.eldarix.auth.implementation.login.AuthPfLoginFlow
import com.eldarix.auth.network.api.request.AuthPfDisclosure
import com.eldarix.auth.network.api.request.CreateUserRequestData
import com.eldarix.auth.network.api.response.PfFlowState
import com.eldarix.auth.network.request.AuthPfSubmitSignupRequestBody
import com.eldarix.auth.network.response.AuthPfResponse
import io.reactivex.rxjava3.functions.Function

class SubmitSignupFunction(
  val flow: AuthPfLoginFlow,
  val signupData: CreateUserRequestData,
  val disclosures: List<AuthPfDisclosure>,
  val acceptedTerms: Boolean
) : Function<String, Any> {
  override fun apply(iovationBlackbox: String): Any {
    // The cast throws when the key is missing or maps to another response type.
    val userResponse = flow.stepResponses["CreateNewUser"] as AuthPfResponse.CreateNewUser
    val body = AuthPfSubmitSignupRequestBody(
      signupData = signupData,
      disclosures = disclosures,
      iovationBlackbox = iovationBlackbox,
      isQuickSignup = acceptedTerms
    )
    return flow.submitAndHandle(
      userResponse.actions.submitSignup,
      body,
      PfFlowState.GoingForward
    )
  }
}
