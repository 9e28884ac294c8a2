/*
 * Retrofit call-adapter factory that handles only methods returning Single and picks one of three
 * adapters by the Single's type argument. Each adapter wraps the next registered adapter, which is
 * asked for Single<Response<...>> so it sees every HTTP status, and then maps the response itself.
 * All adapters it creates share one failure callback.
 */
package app.loans.factories

import dagger.Lazy as LazyProvider
import retrofit2.Response as ApiResponse
import app.network.result.ApiResult
import com.squareup.moshi.Types
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class CallAdapterFactory(
    parseErrorHandlerLazy: LazyProvider<LoanFailureCallback>
) : CallAdapter.Factory() {
    /**
     * Resolved on the first get() that builds an adapter, not when the factory is constructed.
     * Every adapter then receives the same instance.
     */
    private val parseErrorHandler: LoanFailureCallback by lazy {
        parseErrorHandlerLazy.get()
    }

    override fun get(
        returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit
    ): CallAdapter<*, *>? {
        // Returning null lets Retrofit try the next registered factory.
        if (getRawType(returnType) != Single::class.java) return null
        // A raw Single with no type argument fails this cast.
        val observableBodyType = getParameterUpperBound(0, returnType as ParameterizedType)
        val apiResponseType = getRawType(observableBodyType)
        if (apiResponseType != ApiResult::class.java) {
            val errorConverter = retrofit
                .responseBodyConverter<ErrorResponse>(
                    ErrorResponse::class.java,
                    annotations
                )
            // For Single<Response<Loan>> the pair is (Response<Loan>, Loan). For Single<Loan> the
            // Response type is built here, giving the same pair. Either way the delegate returns
            // full responses and responseType() is Loan.
            val pair = if (apiResponseType == ApiResponse::class.java) {
                Pair(
                    observableBodyType,
                    getParameterUpperBound(0, observableBodyType as ParameterizedType)
                )
            } else {
                Pair(
                    Types.newParameterizedType(
                        ApiResponse::class.java, observableBodyType
                    ),
                    observableBodyType
                )
            }

            // Passing this factory makes Retrofit search only the factories after it, so the
            // lookup does not come back here.
            val delegateCallAdapter = retrofit.nextCallAdapter(
                this,
                Types.newParameterizedType(Single::class.java, pair.first),
                annotations
            ) as CallAdapter<Any, Single<ApiResponse<Any>>>
            return if (apiResponseType == ApiResponse::class.java) {
                SuccessBodyCallAdapter(
                    pair.second, delegateCallAdapter, errorConverter, parseErrorHandler
                )
            } else {
                BodyCallAdapter(
                    pair.second, delegateCallAdapter, errorConverter, parseErrorHandler
                )
            }
        }

        // Single<ApiResult<S, E>>: the error body is converted to E
        val apiResultType = observableBodyType as ParameterizedType
        // For Single<ApiResult<Loan, LoanError>> this is Loan, so the delegate is asked for
        // Single<Response<Loan>>.
        val successType = getParameterUpperBound(0, apiResultType)
        val type = Types.newParameterizedType(ApiResponse::class.java, successType)

        val sub = Types.newParameterizedType(Single::class.java, type)
        val delegateCallAdapter =
            retrofit.nextCallAdapter(this, sub, annotations) as CallAdapter<Any, Single<ApiResponse<Any>>>
        val errorType = getParameterUpperBound(1, apiResultType)
        val errorConverter = retrofit.responseBodyConverter<Any>(errorType, annotations)

        return ResultCallAdapter(successType, delegateCallAdapter, errorConverter, parseErrorHandler)
    }
}
