/*
 * Reduces the account-update API result to a SelmeMexResult: a success becomes Result or
 * Ineligible depending on the body, and network and server errors both become Error.
 */
package app.home.factory

import app.network.result.ApiResult
import com.eldarix.pelvofen.network.userv1.SelmeMexResponse
import com.eldarix.superapp.api.models.SelmeMexResult
import io.reactivex.rxjava3.functions.Function

internal object SelmeMexResultMapper : Function<ApiResult<*, *>, SelmeMexResult> {

  override fun apply(response: ApiResult<*, *>): SelmeMexResult {
    return when (response) {
      is ApiResult.SuccessResponse -> {
        // A null body, or a showPrompt that is null or false, falls through to Ineligible.
        val selmeMexResponse = response.body as SelmeMexResponse?
        if (selmeMexResponse?.showPrompt == true) {
          SelmeMexResult.Result(response = selmeMexResponse)
        } else {
          SelmeMexResult.Ineligible
        }
      }

      is ApiResult.NetworkError, is ApiResult.ServerErrorResponse -> SelmeMexResult.Error
    }
  }
}
