/*
 * Adapts methods returning Single<ApiResult<S, E>>. ResultMapper turns every HTTP response,
 * success or not, into an ApiResult value, and ErrorToResultMapper then handles thrown errors.
 */
package app.loans.factories

import retrofit2.Response as ApiResponse
import retrofit2.Call
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import retrofit2.CallAdapter
import retrofit2.Converter
import java.lang.reflect.Type

internal class ResultCallAdapter<T, E>(
    private val successBodyType: Type,
    private val delegateAdapter: CallAdapter<T, Single<ApiResponse<T>>>,
    val errorConverter: Converter<ResponseBody, E>,
    val parseErrorHandler: LoanFailureCallback
) : CallAdapter<T, Any> {
    override fun responseType(): Type {
        return successBodyType
    }

    override fun adapt(call: Call<T>): Any {
        // onErrorResumeNext comes after map, so an exception thrown inside ResultMapper also
        // passes through ErrorToResultMapper.
        return delegateAdapter.adapt(call)
            .map(ResultMapper<T, Any>(this, call))
            .onErrorResumeNext(ErrorToResultMapper.instance)
    }
}
