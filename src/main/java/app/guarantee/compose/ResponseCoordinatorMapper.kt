/*
 * Exposes GuaranteePfFlow.handleFlowResult as an RxJava Function for flatMapping a Single of
 * ApiResult into a PfResult.
 */
package app.guarantee.compose

import app.network.result.ApiResult
import app.onboarding.state.PfResult
import com.eldarix.drarovex.network.response.PfErrorResponse
import com.eldarix.guarantee.network.response.GuaranteePfResponse
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

internal class ResponseCoordinatorMapper(
  private val coordinator: GuaranteePfFlow,
) : Function<ApiResult<GuaranteePfResponse, PfErrorResponse>, SingleSource<PfResult>> {

  /**
   * Success and error results alike are forwarded unchanged, with no handling of its own.
   */
  override fun apply(response: ApiResult<GuaranteePfResponse, PfErrorResponse>): SingleSource<PfResult> =
    coordinator.handleFlowResult(response)
}
