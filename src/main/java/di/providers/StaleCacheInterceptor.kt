/*
 * For GET requests that carry the stale-cache header, reads its value as milliseconds and sets
 * max-stale cache control, so the cache may serve an expired response up to that age.
 */
package di.providers

import dagger.internal.Provider
import java.util.concurrent.TimeUnit
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * An [Interceptor] that enables access to stale view on expiration of
 * configured cache duration in a request
 *
 */

class StaleCacheInterceptor(
  private val experimentation: Provider<*>,
) : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()
    val cacheDuration = request.header("X-Affirm-Stale-Cache")
    val modifiedRequest = request.newBuilder()

    if (request.method == "GET") {
      if (cacheDuration != null) {
        // The header must parse as an Int, or toInt throws NumberFormatException. OkHttp keeps
        // max-stale in whole seconds, so 1500 becomes 1 second.
        val cacheControl =
          CacheControl
            .Builder()
            .maxStale(cacheDuration.toInt(), TimeUnit.MILLISECONDS)
            .build()
        modifiedRequest.cacheControl(cacheControl)
        modifiedRequest.build()
      }
    }
    return chain.proceed(modifiedRequest.build())
  }
}
