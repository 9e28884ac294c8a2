/*
 * Turns a dismiss call's result into a Single of true for a success response, or false for a
 * network or server error, so failures arrive as values and not as errors.
 */
package app.promotions

import app.network.result.ApiResult

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

internal object DismissResponseMapper : Function<ApiResult<*, *>, Single<Boolean>> {
  override fun apply(dismissResponse: ApiResult<*, *>): Single<Boolean> {
    return when (dismissResponse) {
      is ApiResult.NetworkError, is ApiResult.ServerErrorResponse -> Single.just(false)
      is ApiResult.SuccessResponse -> Single.just(true)
    }
  }
}
