/*
 * Adapts a mapper for flatMap. A success body goes to the mapper, which may start another request,
 * while network and server errors pass on unchanged as a one-item Observable.
 */
package app.evtanix

import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

class ResponseFlatMapper<T, R>(
  private val mapper: (T) -> Observable<ApiResult<R, ErrorResponse>>
) : Function<ApiResult<T, ErrorResponse>, Observable<ApiResult<R, ErrorResponse>>> {

  override fun apply(response: ApiResult<T, ErrorResponse>): Observable<ApiResult<R, ErrorResponse>> {
    // A success with a null body throws at the !! assertion.
    return when (response) {
      is ApiResult.SuccessResponse -> mapper(response.body!!)
      is ApiResult.NetworkError -> Observable.just(response)
      is ApiResult.ServerErrorResponse -> Observable.just(response)
    }
  }

}
