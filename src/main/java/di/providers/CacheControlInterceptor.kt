package di.providers

import app.featureflags2.ExperimentRegistry
import dagger.internal.Provider
import okhttp3.Interceptor
import okhttp3.Response

/**
 * An [Interceptor] that sets a public Cache-Control header on responses to GET requests
 * carrying the Stale Cache Header
 *
 */
class CacheControlInterceptor(
  private val experimentation: Provider<ExperimentRegistry>,
) : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()
    // Keeps the original request so the method and header checks below still see the header after
    // it is stripped.
    val ignoreServer = request.header("X-Affirm-Stale-Cache")
    // Remove our custom header so the server doesn't see it
    val modifiedRequest =
      if (ignoreServer != null) {
        request.newBuilder().apply { removeHeader("X-Affirm-Stale-Cache") }.build()
      } else {
        request
      }

    val response = chain.proceed(modifiedRequest).newBuilder()

    if (request.method == "GET") {
      // Any server-sent Cache-Control is dropped so only "public" remains. Other responses keep
      // their headers.
      if (ignoreServer != null) {
        // If the server set a cache-control header always reset it
        response.removeHeader("Cache-Control")
        // Add a generic public Cache-Control header
        response.addHeader("Cache-Control", "public")
      }
    }

    return response.build()
  }
}
