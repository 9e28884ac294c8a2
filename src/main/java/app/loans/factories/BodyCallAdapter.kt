/*
 * Adapts interface methods that return Single<T> for a plain body type. The delegate yields a
 * Single of the full Response, and BodyExtractingMapper reduces it to the body or fails with
 * ApiServerError.
 */
package app.loans.factories

import retrofit2.Response as ApiResponse
import retrofit2.Call
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import retrofit2.CallAdapter
import retrofit2.Converter
import java.lang.reflect.Type

internal class BodyCallAdapter<T : Any>(
    private val successBodyType: Type,
    private val delegateAdapter: CallAdapter<T, Single<ApiResponse<T>>>,
    val errorConverter: Converter<ResponseBody, ErrorResponse>,
    val parseErrorHandler: LoanFailureCallback
) : CallAdapter<T, Any> {
    /**
     * Retrofit parses the success body as this type, the T inside Single<T>.
     */
    override fun responseType(): Type {
        return successBodyType
    }

    /**
     * The mapper keeps the call for its request URL.
     */
    override fun adapt(call: Call<T>): Any {
        return delegateAdapter.adapt(call)
            .flatMap(BodyExtractingMapper<T, Any>(this, call))
    }
}
