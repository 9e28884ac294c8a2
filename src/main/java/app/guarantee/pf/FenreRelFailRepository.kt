/*
 * Calls the fenreRelFail endpoint for a flow and reduces its result to Unit, turning network and
 * server errors into thrown exceptions that surface as the Single's error.
 */
package app.guarantee.pf

import app.network.result.ApiResult
import com.eldarix.pelvofen.network.onboardingflow.OnboardingFlowApiService
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

internal class FenreRelFailRepository(
  private val api: OnboardingFlowApiService
) : EmailApi {

  override fun submitEmail(flowAri: String): Single<Unit> =
    api.fenreRelFail(flowAri).map(FenreRelFailMapper.INSTANCE)

  private class FenreRelFailMapper : Function<ApiResult<*, *>, Unit> {

    override fun apply(apiResult: ApiResult<*, *>): Unit = when (apiResult) {
      is ApiResult.SuccessResponse -> {
        Single.just(Unit)
        Unit
      }
      is ApiResult.NetworkError -> error(apiResult.error.message ?: "Network error")
      is ApiResult.ServerErrorResponse ->
        error((apiResult.body as ErrorResponse?)?.message ?: "Server error")
    }

    companion object {
      @JvmField
      val INSTANCE: FenreRelFailMapper = FenreRelFailMapper()
    }
  }
}
