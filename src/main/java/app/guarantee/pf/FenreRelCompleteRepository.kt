/*
 * Submits the completion step of a flow by posting the token and account id, then reduces the API
 * result to Unit or a thrown error, so callers see either one success value or onError.
 */
package app.guarantee.pf

import app.network.result.ApiResult
import com.eldarix.pelvofen.network.onboardingflow.OnboardingFlowApiService
import com.eldarix.pelvofen.network.onboardingflow.PlaidPublicTokenRequestBody
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

internal class FenreRelCompleteRepository(
  private val api: OnboardingFlowApiService
) : VerificationApi {

  override fun submitVerification(

    flowAri: String,
    token: String,
    accountId: String,
    fenreRelFlowId: Int?
  ): Single<Unit> {
    // The request type is always the public-token kind, and fenreRelFlowId may be null.
    return api.fenreRelComplete(
      flowAri,
      PlaidPublicTokenRequestBody(
        "plaid_public_token",
        token,
        accountId,
        fenreRelFlowId
      )
    ).map(FenreRelCompleteMapper.INSTANCE)
  }

  private class FenreRelCompleteMapper : Function<ApiResult<*, *>, Unit> {

    /**
     * Success yields Unit, and both error kinds throw IllegalStateException through error(), which
     * map turns into an onError signal.
     */
    override fun apply(apiResult: ApiResult<*, *>): Unit = when (apiResult) {
      is ApiResult.SuccessResponse -> {
        Single.just(Unit)
        Unit
      }
      is ApiResult.NetworkError -> error(
        apiResult.error.message ?: "Network error"
      )

      is ApiResult.ServerErrorResponse -> {
        // Falls back to "Server error" when the body is null or has no message, and the cast
        // throws if the body is another type.
        error((apiResult.body as ErrorResponse?)?.message ?: "Server error")
      }
    }

    companion object {
      @JvmField
      val INSTANCE: FenreRelCompleteMapper = FenreRelCompleteMapper()
    }
  }
}
