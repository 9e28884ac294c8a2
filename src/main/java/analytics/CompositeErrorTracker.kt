/*
 * Fans out each TrackingListener call to every observer in an injected set, and also serves as a
 * LoanFailureCallback. A loan failure is reported to each observer as a network-response
 * parse-error event in the platform area, carrying the exception, data and tags. observers is
 * lateinit and must be set before any call. An exception thrown by one observer stops the loop and
 * skips the observers after it.
 */
package analytics

import app.analytics.LogLevel
import app.loans.factories.LoanFailureCallback
import retrofit2.Response as ApiResponse
import paths.PageOptions
import analytics.errors.AndroidNetworkResponseParseError
import analytics.events5.StandardNamed
import analytics.page.AnalyticsPages
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea
import com.eldarix.network.response.ErrorResponse
import okhttp3.Request
import java.io.IOException
import java.util.Locale

internal class CompositeErrorTracker : TrackingListener, LoanFailureCallback {

  lateinit var observers: Set<@JvmSuppressWildcards TrackingListener>

  override fun onFailure(
    error: Exception,
    data: Map<String, Any>,
    tags: Map<String, String>
  ) {
    observers.forEach {
      // Named arguments leave response and the log level at the interface defaults for this
      // parse-error report.
      it.trackEventWithArea(
          AndroidNetworkResponseParseError.INSTANCE,
          AnalyticsPages.platformArea,
          error,
          data = data,
          tags = tags
      )
    }
  }

  override fun setNtaUserFlag(isNta: Boolean) {
    observers.forEach { it.setNtaUserFlag(isNta) }
  }

  /**
   * Throws is declared so that Java callers can see the IOException an observer may propagate
   * through this loop.
   */
  @Throws(IOException::class)
  override fun trackApiResponse(response: ApiResponse<*>) {
    observers.forEach { it.trackApiResponse(response) }
  }

  override fun trackEvent(event: StandardNamed) {
    // Uses TrackingListener's default trackEvent instead of looping over the observers directly.
    super<TrackingListener>.trackEvent(event)
  }

  @Throws(IOException::class)
  override fun trackApiFailure(
    request: Request,
    error: Throwable
  ) {
    observers.forEach { it.trackApiFailure(request, error) }
  }

  override fun trackEventWithArea(
    event: StandardNamed,
    area: ProductArea?,
    error: Throwable?,
    response: ErrorResponse?,
    data: Map<String, Any>?,
    tags: Map<String, String>?,
    level: LogLevel
  ) {
    observers.forEach {
      // Named arguments follow TrackingListener's parameter names, so this override's level is
      // passed as logLevel.
      it.trackEventWithArea(
          event = event,
          area = area,
          error = error,
          response = response,
          data = data,
          tags = tags,
          logLevel = level
      )
    }
  }

  override fun setLocale(locale: Locale) {
    observers.forEach { it.setLocale(locale) }
  }

  override fun trackCrash(error: Throwable) {
    observers.forEach { it.trackCrash(error) }
  }

  override fun logEvent(
    event: StandardNamed,
    data: Map<String, Any>?,
    level: LogLevel
  ) {
    observers.forEach {
      it.logEvent(
          event,
          data,
          level
      )
    }
  }

  override fun trackScreenView(path: PageOptions) {
    observers.forEach { it.trackScreenView(path) }
  }

  override fun trackEventWithProperties(event: StandardNamed, properties: Map<String, Any>?) {
    observers.forEach { it.trackEventWithProperties(event, properties) }
  }
}
