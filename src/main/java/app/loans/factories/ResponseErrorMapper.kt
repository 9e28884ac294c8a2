/*
 * Checks a Response for SuccessBodyCallAdapter. A 2xx response passes through whole, with its
 * headers and code. Any other status becomes an ApiServerError built by ApiErrorParser.
 */
package app.loans.factories

import retrofit2.Response as ApiResponse
import retrofit2.Call
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

internal class ResponseErrorMapper<T, R>(
    private val adapter: SuccessBodyCallAdapter<T>, private val call: Call<*>
) : Function<ApiResponse<T>, Single<ApiResponse<T>>> {
    override fun apply(response: ApiResponse<T>): Single<ApiResponse<T>> {
        return if (response.raw().isSuccessful) {
            Single.just(response)
        } else {
            Single.error(
                ApiErrorParser.parseApiError(
                    response, adapter.errorConverter, adapter.parseErrorHandler, call
                )
            )
        }
    }
}
