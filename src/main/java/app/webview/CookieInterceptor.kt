/*
 * Shares the WebView's CookieManager store with OkHttp: each request is rewritten from http to
 * https and sent with the store's cookies for that URL, and each Set-Cookie value in the reply is
 * saved back under the rewritten URL.
 */
package app.webview

import android.webkit.CookieManager
import okhttp3.Interceptor
import okhttp3.Response

internal class CookieInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val cookieManager = CookieManager.getInstance()
        val request = chain.request()

        val newRequest = request
            .takeIf { it.url.scheme == "http" }
            ?.newBuilder()
            ?.url(request.url.newBuilder().scheme("https").build())
            ?.build()
            ?: request

        val requestWithCookie = cookieManager.getCookie(newRequest.url.toString())
            ?.let { newRequest.newBuilder().addHeader("Cookie", it).build() }
            ?: newRequest

        val response = chain.proceed(requestWithCookie)
        response.headers.toMultimap()["Set-Cookie"]?.forEach { cook ->
            cookieManager.setCookie(newRequest.url.toString(), cook)
        }

        return response
    }
}
