/*
 * Unwraps a Response for BodyCallAdapter. A 2xx status emits the body alone. Any other status
 * emits an ApiServerError that ApiErrorParser builds from the adapter's converter and failure
 * callback.
 */
package app.loans.factories

import retrofit2.Response as ApiResponse
import retrofit2.Call
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

internal class BodyExtractingMapper<T : Any, R>(
    private val adapter: BodyCallAdapter<T>, private val call: Call<*>
) : Function<ApiResponse<T>, Single<T>> {
    override fun apply(response: ApiResponse<T>): Single<T> {
        // isSuccessful is true for codes 200 through 299.
        return if (response.raw().isSuccessful) {
            Single.just(
                response.body()!!
            )
        } else {
            Single.error(
                ApiErrorParser.parseApiError(
                    response, adapter.errorConverter, adapter.parseErrorHandler, call
                )
            )
        }
    }
}
