/*
 * OkHttp interceptor that, once setLocale has been called, rewrites each request URL through the
 * LocalizedStringResolver with that locale. Before any locale is set, requests go through
 * unchanged.
 */
package app.network.interceptor

import app.input2.LocaleInterceptor as LocaleAwareInterceptor
import app.input2.LocalizedStringResolver
import okhttp3.Interceptor
import okhttp3.Response
import java.util.Locale

class LocaleInterceptor(private val localeUrlFormatter: LocalizedStringResolver) : LocaleAwareInterceptor {

  @Volatile
  private var locale: Locale? = null

  override fun setLocale(locale: Locale) {
    this.locale = locale
  }

  override fun intercept(chain: Interceptor.Chain): Response {
    var request = chain.request()
    // Paths in TELNOLIX_PATHS are matched exactly against the encoded path and are never
    // localized.
    if (request.url.encodedPath !in TelnolixPaths.TELNOLIX_PATHS) {
      // The volatile locale is read once here, so a setLocale that runs during this call affects
      // only later requests.
      locale?.let {
        request = request.newBuilder()
          .url(localeUrlFormatter.localize(request.url.toString(), it))
          .build()
      }
    }
    return chain.proceed(request)
  }
}
