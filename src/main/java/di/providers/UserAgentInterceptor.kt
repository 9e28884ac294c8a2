/*
 * Adds fixed identification headers to every request: app version name and code, platform, OS SDK
 * level and a client capabilities list built once per instance.
 */
package di.providers

import android.os.Build
import android.util.Base64
import okhttp3.Interceptor
import okhttp3.Response

/**
 * An [Interceptor] that sets User Agent and related information to be made available
 * to servers
 *
 */
class UserAgentInterceptor(
  private val versionName: String,
  private val versionCode: String,
) : Interceptor {
  /**
   * Each ChallengeType name is quoted and joined into a JSON-style array such as
   * ["confirm_address","confirm_pii",...], then Base64 encoded; NO_WRAP keeps the value on one
   * line, since a header value cannot hold a line break.
   */
  private val clientCapabilities: String =
    Base64.encodeToString(
      ChallengeType.entries
        .map { it.name }
        .joinToString(
          separator = ",",
          prefix = "[",
          postfix = "]",
          transform = QuoteStringFunction(),
        ).toByteArray(),
      Base64.NO_WRAP,
    )

  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request().newBuilder()
    // addHeader appends, so a User-Agent set earlier stays alongside this one.
    request.addHeader("User-Agent", "android/$versionName")
    request.addHeader("Affirm-Platform", "android")
    request.addHeader("Affirm-User-Agent", "Affirm-Android")
    request.addHeader("Affirm-Client-Capabilities", clientCapabilities)
    request.addHeader("Affirm-App-Version", versionName)
    request.addHeader("Affirm-App-Version-Code", versionCode)
    request.addHeader("Affirm-OS-Version", Build.VERSION.SDK_INT.toString())
    return chain.proceed(request.build())
  }
}
