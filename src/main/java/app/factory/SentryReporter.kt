/*
 * Analytics tracker that turns app tracking calls into Sentry reports. API failures and events
 * with a product area become captured events, filtered through ErrorSampler, with their scope set
 * by LevelScopeCallback or ScopeEnricher. Plain log events, dispatched items and screen views
 * become breadcrumbs on the SentryHub. The remaining tracker hooks do nothing.
 */
package app.factory

import android.net.ConnectivityManager
import app.analytics.LogLevel
import app.model.EventMetadata
import app.model.IdentifiableItem
import analytics.AbstractAnalyticsTracker
import analytics.TrackingListener
import analytics.events5.StandardNamed
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea
import com.eldarix.network.response.ErrorResponse
import com.eldarix.network.util.NotWhatWasExpectedException
import datetime.Clock
import exceptions.findCause
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryEvent
import io.sentry.SentryLevel
import io.sentry.protocol.Message
import network.analytics.NetworkLogMapper
import okhttp3.Request
import paths.PageOptions
import retrofit2.Response as ApiResponse
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.security.cert.CertPathValidatorException
import java.util.Locale

class SentryReporter(
  private val sentry: SentryHub,
  private val clock: Clock,
  private val connectivityManager: ConnectivityManager,
  private val versionName: String,
  private val appName: String,
  private val stableId: String,
  private val sentryErrorSampler: ErrorSampler
) : AbstractAnalyticsTracker(), TrackingListener {

  @Throws(IOException::class)
  override fun trackApiFailure(request: Request, error: Throwable) {
    // Takes the url_glob entry from the network log properties so that the message names the
    // request pattern, not the full URL.
    val urlGlob =
      NetworkLogMapper.buildLogProperties(
        request, connectivityManager, clock, null, appName, versionName, stableId
      )["url_glob"]
    // When findCause locates any of these network-type exceptions for the error, it is reported as
    // an API error at WARNING; anything else is labeled a malformed response at FATAL.
    val (message, level) =
      if (findCause(IOException::class.java, error) != null ||
        findCause(
          SocketTimeoutException::class.java, error
        ) != null ||
        findCause(
          UnknownHostException::class.java, error
        ) != null ||
        findCause(
          CertPathValidatorException::class.java, error
        ) != null ||
        findCause(NotWhatWasExpectedException::class.java, error) != null
      ) {
        "API Error $urlGlob ${error.message}" to SentryLevel.WARNING
      } else {
        "Malformed Response $urlGlob ${error.message}" to SentryLevel.FATAL
      }

    val sentryEvent = SentryEvent(error).apply {
      setMessage(Message().apply { setMessage(message) })
    }
    val errorClass = error.javaClass
    // The sampler gets the runtime class and the composed message, so a weight keyed on that exact
    // message text takes precedence over class weights.
    if (sentryErrorSampler.shouldSample(errorClass, message)) {
      val sentryEvent2 = SentryEvent(error).apply {
        setMessage(Message().apply { setMessage(message) })
      }
      // The level reaches the event through the scope callback, not through the event object.
      sentry.captureEvent(sentryEvent2, LevelScopeCallback(level))
    }
  }

  override fun trackEventWithArea(
    event: StandardNamed,
    area: ProductArea?,
    throwable: Throwable?,
    errorResponse: ErrorResponse?,
    properties: Map<String, Any>?,
    tags: Map<String, String>?,
    level: LogLevel
  ) {
    // Properties are copied into a new mutable map, so error response fields can be added without
    // altering the caller's map.
    val scopeTags = properties?.toMutableMap<String, Any?>() ?: mutableMapOf<String, Any?>()
    // The error response message and code overwrite any properties with the same keys.
    errorResponse?.let {
      scopeTags["error_message"] = it.message
      scopeTags["error_code"] = it.code
    }

    // The properties go in as tags and the tags as extras; ScopeEnricher then writes its tags as
    // scope extras and its extras as scope tags, so properties end up as Sentry extras and tags as
    // Sentry tags.
    val scopeCallback = ScopeEnricher(
      productArea = area,
      level = level,
      tags = scopeTags,
      extras = tags
    )

    // With a throwable, sampling goes by its class with a null message. Without one, the event's
    // standard name is sampled as a message and sent as a message-only event.
    if (throwable != null) {
      if (sentryErrorSampler.shouldSample(throwable.javaClass, null)) {
        Sentry.getCurrentHub().captureException(throwable, scopeCallback)
      }
    } else {
      val standardName = event.standardName
      val sentryEvent = SentryEvent().apply {
        setMessage(Message().apply { setMessage(standardName) })
      }
      if (sentryErrorSampler.shouldSample(null, standardName)) {
        sentry.captureEvent(sentryEvent, scopeCallback)
      }
    }
  }

  override fun logEvent(event: StandardNamed, tags: Map<String, Any>?, level: LogLevel) {
    // Log events are never captured; they are only kept as breadcrumbs, with each tag value stored
    // as a string.
    val breadcrumb = Breadcrumb(event.standardName)
    tags?.forEach {
      breadcrumb.setData(it.key, it.value.toString())
    }
    sentry.addBreadcrumb(breadcrumb)
  }

  override fun dispatch(event: IdentifiableItem, metadata: EventMetadata?) {
    // A null metadata is stored as the text null, because Kotlin's toString on a null receiver
    // returns that string.
    val breadcrumb = Breadcrumb(event.title).apply {
      setData("metadata", metadata.toString())
    }
    sentry.addBreadcrumb(breadcrumb)
  }

  override fun trackScreenView(path: PageOptions) {
    // Only the simple class name of the destination page is recorded, not its contents.
    val breadcrumb = Breadcrumb().apply {
      type = "navigation"
      category = "navigation"
      setData("to", path::class.java.simpleName)
    }
    sentry.addBreadcrumb(breadcrumb)
  }

  override fun setNtaUserFlag(b: Boolean) {
    // no-op
  }

  override fun setLocale(locale: Locale) {
    // no-op
  }

  override fun trackCrash(error: Throwable) {
    // no-op
  }

  override fun trackEventWithProperties(event: StandardNamed, properties: Map<String, Any>?) {
    // no-op
  }

  override fun trackApiResponse(response: ApiResponse<*>) {
    // no-op
  }
}
