/*
 * Maps every Response to an ApiResult without erroring. A 2xx status gives SuccessResponse with
 * the body and status code. Any other status gives ServerErrorResponse with the converted error
 * body. It repeats ApiErrorParser's checks but uses the adapter's converter for the declared error
 * type E.
 */
package app.loans.factories

import retrofit2.Response as ApiResponse
import retrofit2.Call
import app.network.result.ApiResult
import io.reactivex.rxjava3.functions.Function
import okhttp3.ResponseBody

internal class ResultMapper<T, R>(
    private val adapter: ResultCallAdapter<T, *>,
    private val call: Call<*>
) : Function<ApiResponse<T>, ApiResult<R, *>> {
    override fun apply(response: ApiResponse<T>): ApiResult<R, *> {
        val code: Int = response.raw().code
        if (response.raw().isSuccessful) {
            val successWrapper = ApiResult.SuccessResponse(response.body(), code)
            return successWrapper as ApiResult<R, *>
        }

        var error: Any? = null
        val body: ResponseBody? = response.errorBody()
        // A zero length skips conversion and error stays null. An unknown length of -1 still tries
        // the converter. A failed conversion is reported and also leaves error null.
        if (body != null && body.contentLength() != 0L) {
            try {
                error = adapter.errorConverter.convert(body)
            } catch (ex: Exception) {
                adapter.parseErrorHandler.onFailure(
                    ex,
                    mapOf("response" to response),
                    mapOf("url" to call.request().url.toString())
                )
            }
        }

        return ApiResult.ServerErrorResponse(error, code)
    }
}
