/*
 * Gives true only for a SuccessResponse; network and server errors give false.
 */
package app.card.onboarding

import app.network.result.ApiResult
import io.reactivex.rxjava3.functions.Function

object ResultIsSuccess: Function<ApiResult<*, *>, Boolean> {
  override fun apply(result: ApiResult<*, *>): Boolean {
    return result is ApiResult.SuccessResponse
  }
}
