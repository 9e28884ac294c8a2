/*
 * Strips the x-Method-Type header from every outgoing request before passing it on.
 */
package di.providers

import okhttp3.Interceptor
import okhttp3.Response

class MethodTypeInterceptor() : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request().newBuilder()
    request.removeHeader("x-Method-Type")

    return chain.proceed(request.build())
  }
}
