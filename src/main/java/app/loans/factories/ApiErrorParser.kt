/*
 * Builds the ApiServerError that BodyExtractingMapper and ResponseErrorMapper emit as the Single's
 * error for a status outside 2xx. It pairs the raw response with its error body, converted to
 * ErrorResponse. ResultMapper repeats the same parse-and-report steps with a generic converter.
 */
package app.loans.factories

import retrofit2.Response as ApiResponse
import retrofit2.Call
import com.eldarix.network.response.ApiServerError
import com.eldarix.network.response.ErrorResponse
import okhttp3.ResponseBody
import retrofit2.Converter

internal object ApiErrorParser {
    // A failed or null conversion is reported and leaves the error response empty.
    fun <T> parseApiError(
        response: ApiResponse<T>,
        errorConverter: Converter<ResponseBody, ErrorResponse>,
        parseErrorHandler: LoanFailureCallback,
        call: Call<*>
    ): ApiServerError {
        val body: ResponseBody? = response.errorBody()
        var error: ErrorResponse? = null

        // A zero-length body skips conversion. An unknown length of -1 still goes to the
        // converter.
        if (body != null && body.contentLength() != 0L) {
            try {
                error = errorConverter.convert(body) as ErrorResponse
            } catch (ex: Exception) {
                parseErrorHandler.onFailure(
                    ex, mapOf("response" to response),
                    mapOf("url" to call.request().url.toString())
                )
            }
        }

        return ApiServerError(error, response)
    }
}
