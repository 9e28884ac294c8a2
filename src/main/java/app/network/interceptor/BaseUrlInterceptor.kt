/*
 * OkHttp interceptor that rewrites each request URL by replacing the endpoint text with baseUrl
 * whenever baseUrl is set. reset clears it, so requests pass unchanged, and release sets a fixed
 * sandbox base.
 */
package app.network.interceptor

import app.auth.contracts.ResettableInterceptor
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

class BaseUrlInterceptor(val endpoint: String) : ResettableInterceptor {

  @Volatile
  var baseUrl: String? = null

  override fun release() {
    baseUrl = "https://sandbox.api-stage.example/"
  }

  override fun intercept(chain: Interceptor.Chain): Response {
    var request = chain.request()
    baseUrl?.let {
      // Every occurrence of endpoint is replaced, and if the result does not parse as an HttpUrl
      // the original URL is kept.
      request = request.newBuilder()
        .url(request.url.toString().replace(endpoint, it).toHttpUrlOrNull() ?: request.url)
        .build()
    }
    return chain.proceed(request)
  }

  override fun reset() {
    baseUrl = null
  }

}
