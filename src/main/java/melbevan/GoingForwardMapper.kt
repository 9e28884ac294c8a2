/*
 * Rx Function that hands each IdentityPf ApiResult, success or error, to the repository's
 * handleResponse tagged with the GoingForward flow state, and returns the PfResult Single it
 * builds.
 */
package melbevan

import app.network.result.ApiResult
import app.onboarding.state.PfResult
import com.eldarix.auth.network.api.response.PfFlowState
import com.eldarix.auth.network.response.IdentityPfResponse
import com.eldarix.drarovex.network.response.PfErrorResponse
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class GoingForwardMapper(val flow: IdentityPfRepository) : Function<ApiResult<IdentityPfResponse, PfErrorResponse>, Single<PfResult>> {

  override fun apply(response: ApiResult<IdentityPfResponse, PfErrorResponse>): Single<PfResult> =
    this.flow.handleResponse(result = response, state = PfFlowState.GoingForward)
}
