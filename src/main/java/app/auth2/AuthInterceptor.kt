/*
 * Adds a bearer token to each outgoing OkHttp request, and retries once with a fresh token when
 * the server answers 401. Tokens come from the repository's refresh call. That call runs blocking
 * inside a lock on this interceptor, so concurrent requests refresh one at a time. If a refresh
 * fails, the base class's error response is returned instead of the request proceeding.
 */
package app.auth2

import com.salesforce.android.smi.common.api.Result

import kotlinx.coroutines.runBlocking
import interceptor.BaseInterceptor

import java.io.IOException
import java.util.logging.Level
import java.util.logging.Logger

import kotlin.coroutines.EmptyCoroutineContext

import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor(val authorizationService: AuthRepository) : BaseInterceptor() {
    val logger = Logger.getLogger(AuthInterceptor::class.java.canonicalName)

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val realChain = chain
        val request = realChain.request()
        val context = EmptyCoroutineContext
        val result =
            synchronized(this) {
                // runBlocking makes the suspend refresh synchronous, holding the OkHttp thread
                // until it returns.
                runBlocking(context) { authorizationService.refresh(isReAuth = false) }
            }
        if (result !is Result.Success) {
            return BaseInterceptor.errorResponse(result, request)
        }
        val authorization = result.data
        val renewReq =
            request
                .newBuilder()
                .header("Authorization", "Bearer ${authorization.rawJwt}")
                .build()
        val initialResponse = realChain.proceed(renewReq)
        // Every status except 401, including other errors, is returned unchanged.
        if (initialResponse.code != 401) {
            return initialResponse
        }

        // only sync if the code is 401
        initialResponse.close()
        logger.log(Level.INFO, "Re-authorization: statusCode ${initialResponse.code}")
        val reAuthResult =
            synchronized(this) {
                runBlocking(context) { authorizationService.refresh(isReAuth = true) }
            }
        if (reAuthResult !is Result.Success) {
            return BaseInterceptor.errorResponse(reAuthResult, request)
        }

        val reauthorization = reAuthResult.data
        val reAuthRenewReq = request
            .newBuilder()
            .header("Authorization", "Bearer ${reauthorization.rawJwt}")
            .build()
        // This second response is returned whatever its status, so another 401 does not trigger a
        // third attempt.
        return realChain.proceed(reAuthRenewReq)
    }
}
