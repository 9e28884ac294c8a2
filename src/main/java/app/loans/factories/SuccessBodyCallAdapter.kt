/*
 * Adapts methods declared as Single<Response<T>>. Callers keep the full 2xx Response, while
 * ResponseErrorMapper turns any other status into an ApiServerError error.
 */
package app.loans.factories

import retrofit2.Call
import retrofit2.Response as ApiResponse
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import retrofit2.CallAdapter
import retrofit2.Converter
import java.lang.reflect.Type

internal class SuccessBodyCallAdapter<T>(
    private val successBodyType: Type,
    private val delegateAdapter: CallAdapter<T, Single<ApiResponse<T>>>,
    val errorConverter: Converter<ResponseBody, ErrorResponse>,
    val parseErrorHandler: LoanFailureCallback
) : CallAdapter<T, Any> {
    /**
     * Returns T, not Response<T>, so Retrofit's converter parses only the body.
     */
    override fun responseType(): Type {
        return successBodyType
    }

    /**
     * The call's request URL is used when reporting
     * error-body parse failures.
     */
    override fun adapt(call: Call<T>): Any {
        // flatMap rather than map so that a failing status can be emitted as Single.error.
        return delegateAdapter.adapt(call)
            .flatMap(ResponseErrorMapper<T, Any>(this, call))
    }
}
