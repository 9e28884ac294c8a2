/*
 * Error handler that ResultCallAdapter installs with onErrorResumeNext. It lets Single<ApiResult>
 * callers receive failed connections as ApiResult.NetworkError values instead of an error signal.
 */
package app.loans.factories

import app.network.result.ApiResult
import exceptions.findCause
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.security.cert.CertPathValidatorException
import com.eldarix.network.util.NotWhatWasExpectedException

// Connection-level failures become a result value; anything else stays an error.
internal class ErrorToResultMapper<T, R> : Function<Throwable, Single<ApiResult<R, *>>> {
    /**
     * Runs a findCause lookup for each of the five types. If any lookup returns non-null, the
     * original throwable, not the found cause, is wrapped in NetworkError. Only when all five
     * return null is it re-emitted unchanged as an error.
     */
    override fun apply(error: Throwable): Single<ApiResult<R, *>> {
        if (findCause(
                IOException::class.java, error
            ) == null && findCause(
                SocketTimeoutException::class.java, error
            ) == null && findCause(
                UnknownHostException::class.java, error
            ) == null && findCause(
                CertPathValidatorException::class.java, error
            ) == null && findCause(
                NotWhatWasExpectedException::class.java, error
            ) == null
        ) {
            return Single.error(error)
        }

        return Single.just(
            ApiResult.NetworkError(error) as ApiResult<R, *>
        )
    }

    companion object {
        /**
         * Holds no state, so every ResultCallAdapter shares this one instance.
         */
        val instance = ErrorToResultMapper<Any, Any>()
    }
}
