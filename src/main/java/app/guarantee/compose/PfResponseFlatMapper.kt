/*
 * Adapts GuaranteePfFlow.handleFlowResult to RxJava's Function interface, so it can be passed to
 * flatMap on a Single of ApiResult. IdentifyUserExitMapper uses it this way after starting
 * underwriting.
 */
package app.guarantee.compose

import app.network.result.ApiResult
import app.onboarding.state.PfResult
import com.eldarix.drarovex.network.response.PfErrorResponse
import com.eldarix.guarantee.network.response.GuaranteePfResponse
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/**
 * Passes a start-underwriting [ApiResult] to the coordinator's flow result handling.
 */
internal class PfResponseFlatMapper(private val coordinator: GuaranteePfFlow) :
  Function<ApiResult<GuaranteePfResponse, PfErrorResponse>, SingleSource<PfResult>> {

  override fun apply(response: ApiResult<GuaranteePfResponse, PfErrorResponse>): SingleSource<PfResult> {
    // Success and error results alike reach the coordinator unchanged. The mapper holds no state
    // besides the coordinator.
    return coordinator.handleFlowResult(response)
  }
}
