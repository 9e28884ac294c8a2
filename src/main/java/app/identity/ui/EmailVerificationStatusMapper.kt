/*
 * Converts each ApiResult into a Single: a success carrying the expected status passes through,
 * and every other outcome becomes an error.
 */
package app.identity.ui

import app.network.result.ApiResult
import com.eldarix.auth.network.response.GetEmailVerificationStatusResponse
import com.eldarix.network.response.ErrorResponse
import com.eldarix.network.util.NotWhatWasExpectedException
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

// Emits the response when its verification status is "OK", otherwise fails with the matching error
object EmailVerificationStatusMapper : Function<ApiResult<*, *>, @JvmSuppressWildcards Single<*>> {
  override fun apply(e: ApiResult<*, *>): @JvmSuppressWildcards Single<*> = when (e) {
    is ApiResult.SuccessResponse -> {
      // A null body, or any status other than exactly "OK", goes to the error branch.
      if ((e.body as GetEmailVerificationStatusResponse?)?.status == "OK") {
        // Emits the whole ApiResult, not only its body.
        Single.just(e)
      } else {
        Single.error<Any>(NotWhatWasExpectedException(0))
      }
    }
    is ApiResult.ServerErrorResponse -> {
      // The server's message becomes the exception text, which is null when the body is null.
      Single.error<Any>(RuntimeException((e.body as ErrorResponse?)?.message))
    }
    is ApiResult.NetworkError -> {
      // Passes the network failure's own throwable on unchanged.
      Single.error<Any>(e.error)
    }
  }
}
