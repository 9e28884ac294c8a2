/*
 * Takes a device blackbox string and sends a back-to-sign-up request through the login flow,
 * marked as going back. The endpoint is the backToSignUpV2 action of the address response given at
 * construction; the blackbox is the only data in the request body.
 */
package app.auth.flow

import com.eldarix.auth.implementation.login.AuthPfLoginFlow
import com.eldarix.auth.network.api.response.PfFlowState
import com.eldarix.auth.network.request.AuthPfBackToSignUpV2RequestBody
import com.eldarix.auth.network.response.AuthPfResponse
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

public class BackToSignUpFunction(
  private val loginPresenter: AuthPfLoginFlow,
  private val addressResponse: AuthPfResponse.AuthPfAddressResponse
) : Function<String, Single<*>> {

  override fun apply(iovationBlackbox: String): Single<*> {
    return loginPresenter.submitAndHandle(
      addressResponse.actions.backToSignUpV2,
      AuthPfBackToSignUpV2RequestBody(iovationBlackbox),
      PfFlowState.GoingBack
    )
  }
}
