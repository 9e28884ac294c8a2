package di.providers

import app.input2.LocaleProvider
import app.storage2.DeviceIdentityStore
import okhttp3.Interceptor
import okhttp3.Response

/**
 * An [Interceptor] that adds device related data as headers to requests and
 * fetch for server assigned identifiers in the response and returns them
 * to the client
 *
 */
class DeviceHeadersInterceptor(
  private val deviceData: DeviceIdentityStore,
  private val localeResolver: LocaleProvider,
) : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request().newBuilder()
    // Identity headers are added only when a value is stored; a null value sends no header.
    deviceData.pushToken?.let {
      request.addHeader("Affirm-Client", it)
    }
    deviceData.advertisingId?.let {
      request.addHeader("Affirm-Device", it)
    }
    deviceData.installId?.let {
      request.addHeader("Affirm-Device-Tracking", it)
    }
    // add locale header on every request
    val locale = localeResolver.locale.toString()
    request.addHeader("Affirm-Locale", locale)
    val response = chain.proceed(request.build())
    response.networkResponse?.headers?.forEach {
      if (it.first == "set-cookie") {
        // Takes the cookie value, e.g. "session=abc; Path=/" yields "abc".
        if (it.second.startsWith("session=")) {
          val cookie =
            it.second
              .substringAfter("session=")
              .substringBefore(";")
          deviceData.setInstallId(cookie)
        }
      }
    }
    response.header("Affirm-Client")?.let {
      deviceData.setInstallId(it)
    }
    response.header("Affirm-Device")?.let {
      deviceData.setAdvertisingId(it)
    }
    response.header("Affirm-Device-Tracking")?.let {
      deviceData.setPushToken(it)
    }
    return response
  }
}
