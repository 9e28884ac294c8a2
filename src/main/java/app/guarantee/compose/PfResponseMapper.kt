/*
 * Wraps GuaranteePfFlow.handleFlowResult as an RxJava Function, so a Single of ApiResult can be
 * flatMapped into the coordinator's PfResult.
 */
package app.guarantee.compose

import app.network.result.ApiResult
import app.onboarding.state.PfResult
import com.eldarix.drarovex.network.response.PfErrorResponse
import com.eldarix.guarantee.network.response.GuaranteePfResponse
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

internal class PfResponseMapper(
  private val coordinator: GuaranteePfFlow,
) : Function<ApiResult<GuaranteePfResponse, PfErrorResponse>, SingleSource<PfResult>> {

  /**
   * The whole ApiResult, success or error, goes to the coordinator unchanged.
   */
  override fun apply(it: ApiResult<GuaranteePfResponse, PfErrorResponse>): SingleSource<PfResult> {
    return coordinator.handleFlowResult(it)
  }
}
