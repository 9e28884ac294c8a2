/*
 * Ignores the ApiResult it gets, success or error, and completes the PF flow with a Success count
 * of the repository's stored step responses; for example, three stored responses give Success(3).
 */
package melbevan

import app.network.result.ApiResult
import app.onboarding.state.PfResult
import app.verify.PfResponseCountResult
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

class PfStepRequestMapper(val flow: IdentityPfRepository) : Function<ApiResult<Any, ErrorResponse>, SingleSource<PfResult>> {

  override fun apply(result: ApiResult<Any, ErrorResponse>): SingleSource<PfResult> =
    this.flow.onPfComplete(PfResponseCountResult.Success(this.flow.stepResponses.size))
}
