/*
 * Forwards each request to the next link in the chain unchanged.
 */
package di.providers

import okhttp3.Interceptor
import okhttp3.Response

/**
 * An [Interceptor] with no effect
 *
 */
class PassThroughInterceptor() : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    return chain.proceed(chain.request())
  }
}
