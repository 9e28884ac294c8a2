/*
 * Maps an iovation blackbox string to a magicAuthUrl call on the flow's public API service for the
 * stored ari, wrapping the string in MagicAuthUrlIovationBody.
 */
package app.onboarding.flow

import com.eldarix.auth.network.api.request.MagicAuthUrlIovationBody
import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class MagicAuthUrlMapper(
  val flow: OnboardingFlow,
  val ari: String,
) : Function<String, Single<ApiResult<Any, ErrorResponse>>> {
  override fun apply(iovation: String): Single<ApiResult<Any, ErrorResponse>> =
    flow.publicApiService.magicAuthUrl(ari, MagicAuthUrlIovationBody(iovation))
}
