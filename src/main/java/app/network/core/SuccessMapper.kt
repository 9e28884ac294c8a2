/*
 * Rx mapping function that applies mapper to a SuccessResponse body and returns NetworkError and
 * ServerErrorResponse values as they are. mapObservableSuccess passes one to Observable.map.
 */
package app.network.core

import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.functions.Function

class SuccessMapper<T>(val mapper: (T) -> Any) : Function<ApiResult<T, ErrorResponse>, ApiResult<Any, ErrorResponse>> {
    override fun apply(response: ApiResult<T, ErrorResponse>): ApiResult<Any, ErrorResponse> {
        return when (response) {
            is ApiResult.SuccessResponse -> ApiResult.SuccessResponse(mapper(response.body as T))
            is ApiResult.NetworkError, is ApiResult.ServerErrorResponse -> response
        }
    }
}
