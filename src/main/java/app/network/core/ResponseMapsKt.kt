/*
 * Extension helpers that transform only the success body of ApiResult streams and pass network and
 * server errors through unchanged.
 */
package app.network.core

import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

fun <T, E> Single<ApiResult<T, ErrorResponse>>.mapSuccess(successMapper: (T) -> E): Single<ApiResult<E, ErrorResponse>> {
    // The body is cast unchecked to T, so a mismatched body type fails only when successMapper
    // uses it.
    return map { response ->
        when (response) {
            is ApiResult.SuccessResponse -> ApiResult.SuccessResponse(successMapper(response.body as T))
            is ApiResult.NetworkError, is ApiResult.ServerErrorResponse -> response
        }
    }
}

fun <T> Observable<ApiResult<T, ErrorResponse>>.mapObservableSuccess(successMapper: (T) -> Any) : Observable<ApiResult<Any, ErrorResponse>> {
    return map(SuccessMapper(successMapper))
}
