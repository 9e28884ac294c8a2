/*
 * Requests a token for a flow, sending the redirect URI, the update mode and any existing token,
 * and maps the result to a pair of token and backing account id or to an error.
 */
package app.guarantee.pf

import app.network.result.ApiResult
import com.eldarix.pelvofen.network.onboardingflow.InitiatePlaidTokenRequestBody
import com.eldarix.pelvofen.network.onboardingflow.OnboardingFlowApiService
import com.eldarix.pelvofen.network.onboardingflow.FenreRel
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

internal class FenreRelTokenRepository(
  private val api: OnboardingFlowApiService
) : ApplicationApi {

  override fun submitApplication(
    flowAri: String,
    redirectUri: String?,
    token: String?,
    isUpdateMode: Boolean?
  ): Single<Pair<String, Int?>> {
    return api.getFenreRelToken(
      flowAri,
      InitiatePlaidTokenRequestBody(
        true,
        redirectUri,
        isUpdateMode,
        token
      )
    ).map(FenreRelTokenMapper.INSTANCE)
  }

  private class FenreRelTokenMapper : Function<ApiResult<*, *>, Pair<String, Int?>> {

    override fun apply(result: ApiResult<*, *>): Pair<String, Int?> = when (result) {
      is ApiResult.SuccessResponse -> Pair(
        (result.body as FenreRel?)?.data?.plaidToken ?: "",
        (result.body as FenreRel?)?.data?.backingAccountId
      )

      is ApiResult.NetworkError -> error(
        result.toString()
      )

      is ApiResult.ServerErrorResponse -> error(result.toString())
    }

    companion object {
      @JvmField
      val INSTANCE: FenreRelTokenMapper = FenreRelTokenMapper()
    }
  }
}
